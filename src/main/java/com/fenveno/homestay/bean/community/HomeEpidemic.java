/*
 * Home-screen case figures in three parts that share one shape. AddBean extends TotalBean without
 * adding fields, so the daily change has the same four counts (confirm, suspect, dead, heal) as
 * the totals. CityBean wraps a name around another TotalBean.
 */
package com.fenveno.homestay.bean.community;

/**
 * Country-wide totals, the change since yesterday (add) and the totals of the user's city.
 */
public class HomeEpidemic {

    private TotalBean total;
    private AddBean add;
    private CityBean city;

    public TotalBean getTotal() {
        return total;
    }

    public AddBean getAdd() {
        return add;
    }

    public CityBean getCity() {
        return city;
    }

    public static class TotalBean {

        private int confirm;
        private int suspect;
        private int dead;
        private int heal;

        public int getConfirm() {
            return confirm;
        }

        public int getSuspect() {
            return suspect;
        }

        public int getDead() {
            return dead;
        }

        public int getHeal() {
            return heal;
        }
    }

    /**
     * Same fields as TotalBean, read as changes: a confirm of 12 here means twelve more confirmed
     * cases than the day before.
     */
    public static class AddBean extends TotalBean {
    }

    public static class CityBean {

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
