package com.melbelia.adservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The city list of assets/cityChoose.json: {"all":[{"id","name","pinyin"}]}, grouped by pinyin.
 */
public class ProviceBean implements Serializable {
    public List<AllBean> all;

    public List<AllBean> getAll() {
        return all;
    }

    public static class AllBean implements Serializable {
        public int id;
        public String name;
        public String pinyin;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }
    }
}
