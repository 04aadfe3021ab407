/*
 * Holds one quote: an identifying code and token, a price breakdown of line items and a total, and
 * the payment options offered. All values are filled only by reflection, because nothing in these
 * classes assigns them, and the object stays read-only afterwards.
 */
package com.fenveno.homestay.bean.user;

import java.util.List;

/**
 * A price quote for booking a room: code and token identify the quote when the bill is created.
 */
public class CheckoutRoom {

    private String code;
    private String token;
    private PriceBreakdownBean price_breakdown;
    private List<PayMethod> payment_options;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public PriceBreakdownBean getPrice_breakdown() {
        return price_breakdown;
    }

    public List<PayMethod> getPayment_options() {
        return payment_options;
    }

    public static class PriceBreakdownBean {

        /**
         * Line items and the total are display strings, not numbers. The total can't be checked by
         * adding up the items without parsing each amount first.
         */
        private List<PriceItemsBean> price_items;
        private TotalBean total;

        public List<PriceItemsBean> getPrice_items() {
            return price_items;
        }

        public TotalBean getTotal() {
            return total;
        }

        public static class PriceItemsBean {

            private String title;
            /**
             * This is preformatted text, so parse it before doing any arithmetic; it is null when
             * absent.
             */
            private String amount_formatted;
            private String extension;

            public String getTitle() {
                return title;
            }

            public String getAmount_formatted() {
                return amount_formatted;
            }

            public String getExtension() {
                return extension;
            }
        }

        public static class TotalBean {

            private String title;
            private String amount_formatted;

            public String getTitle() {
                return title;
            }

            public String getAmount_formatted() {
                return amount_formatted;
            }
        }
    }
}
