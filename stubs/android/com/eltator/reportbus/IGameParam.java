// Stand-in for ReportBus's game parameter source.
package com.eltator.reportbus;

import java.util.HashMap;

public interface IGameParam {
    HashMap<String, String> getGameParams();
}
