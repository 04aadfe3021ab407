/*
 * A two-level tree of case figures. Each province entry has a name, its totals and its cities;
 * each city entry has the same name and totals but no children. Both levels share TotalBean, so
 * code that reads counts works the same at either level.
 */
package com.fenveno.homestay.bean.community;

import java.util.List;

/**
 * Epidemic figures per province (areaTree) with the cities of each province as children.
 */
public class Epidemic {

    private List<AreaTreeBean> areaTree;

    public List<AreaTreeBean> getAreaTree() {
        return areaTree;
    }

    public static class AreaTreeBean {

        private String name;
        private TotalBean total;
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public TotalBean getTotal() {
            return total;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            private String name;
            private TotalBean total;

            public String getName() {
                return name;
            }

            public TotalBean getTotal() {
                return total;
            }
        }
    }

    public static class TotalBean {

        private int confirm;
        /**
         * New confirmations for the current day, kept apart from the running total in confirm.
         */
        private int todayconfirm;
        private int dead;
        private int heal;

        public int getConfirm() {
            return confirm;
        }

        public int getTodayconfirm() {
            return todayconfirm;
        }

        public int getDead() {
            return dead;
        }

        public int getHeal() {
            return heal;
        }
    }
}
