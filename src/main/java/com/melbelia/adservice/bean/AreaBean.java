package com.melbelia.adservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An area with its sub-areas, four levels down to the street (StreeAdapter).
 */
public class AreaBean implements Serializable {
    public int id;
    public String name;
    public List<SubAreaBeanXX> subArea;

    public static class SubAreaBeanXX implements Serializable {
        public int id;
        public String name;
        public List<SubAreaBeanX> subArea;

        public static class SubAreaBeanX implements Serializable {
            public int id;
            public String name;
            public List<SubAreaBean> subArea;

            public static class SubAreaBean implements Serializable {
                public int id;
                public String name;
            }
        }
    }
}
