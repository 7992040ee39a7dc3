// Stand-in for citypicker's CityConfig (com.lljjcoder.citywheel): the picker's settings; only the
// defaults are used (province, city and district wheels).
package com.lljjcoder.citywheel;

public class CityConfig {

    private CityConfig() {
    }

    public static class Builder {

        public CityConfig build() {
            return new CityConfig();
        }
    }
}
