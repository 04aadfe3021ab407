/*
 * Maps BLE module types between an integer code and a string key, with linear lookups both ways
 * that return null when nothing matches.
 */
package cn.miviza.com.enums;

public class Enums {
    public enum BleModule {
        V10(1, "v10"),
        V24(2, "v24"),
        POP(3,"爆款");
        public final int value;
        final String key;

        BleModule(int value, String key) {
            this.value = value;
            this.key = key;
        }

        /**
         * Keys follow declaration order, so the result is v10, v24, then POP's key.
         */
        public static String[] keyList() {
            String[] keys = new String[BleModule.values().length];
            for (int i = 0; i < values().length; i++) {
                keys[i] = values()[i].key;
            }
            return keys;
        }

        public static BleModule getByValue(int value) {
            for (BleModule module : BleModule.values()) {
                if (module.value == value) {
                    return module;
                }
            }
            return null;
        }

        /**
         * Calls equals on each stored key, so a null argument returns null rather than throwing.
         */
        public static BleModule getByKey(String key) {
            for (BleModule module : BleModule.values()) {
                if (module.key.equals(key)) {
                    return module;
                }
            }
            return null;
        }
    }
}
