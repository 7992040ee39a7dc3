package com.melbelia.adservice.bean.cityBean;

import java.io.Serializable;
import java.util.List;

/**
 * A province of assets/area.json, with its cities and their districts.
 */
public class ShengBean implements Serializable {
    public int id;
    public String name;
    public List<ChildBeanX> child;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildBeanX> getChild() {
        return child;
    }

    public static class ChildBeanX implements Serializable {
        public int id;
        public String name;
        public List<ChildBean> child;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean implements Serializable {
            public int id;
            public String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
