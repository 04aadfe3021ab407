package com.fenveno.homestay.bean.community;

/**
 * A person living in a house.
 */
public class HousePerson {

    private UserMaterialBean user_material;
    private UserBean user;

    public UserMaterialBean getUser_material() {
        return user_material;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserMaterialBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class UserBean {

        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
