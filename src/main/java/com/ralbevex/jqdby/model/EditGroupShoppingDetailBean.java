/*
 * Models one activity record wrapped in an outer object that puts Result and Message strings
 * beside one DataBean. The DataBean carries identifiers, a name, an introduction and a picture,
 * plus StateTime and EndTime strings, community and shop details, a state number and a turnover
 * count. It also holds a list of Price and Discount pairs. Every value passes from setter to
 * getter unchanged, and nothing here selects a discount, checks dates or derives totals.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

public class EditGroupShoppingDetailBean {

    private String Result;
    private String Message;
    /**
     * Data is null until setData is called, and Result and Message are uninterpreted strings.
     */
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int GrouPonId;
        private String GrouPonName;
        private String GrouPonIntroduction;
        private String GrouPonPic;
        /**
         * StateTime and EndTime are unparsed strings, and nothing here checks that EndTime falls
         * after StateTime.
         */
        private String StateTime;
        private String EndTime;
        private int BusAccountId;
        private int CommunityId;
        private String CommunityName;
        /**
         * State is a bare int with no constants or range checks, and an unset record reports 0.
         */
        private int State;
        /**
         * GrouPonTotal and NowDiscount are strings while each discount entry uses doubles, so
         * relating NowDiscount to an entry needs parsing first, and nothing here picks NowDiscount
         * from the list.
         */
        private String GrouPonTotal;
        private String NowDiscount;
        private String ShopName;
        private int TurnoverCount;
        /**
         * The list is null until set, keeps the order it was given, and is returned as the stored
         * reference rather than a copy.
         */
        private List<GrouPonActivityDiscountsBean> GrouPonActivityDiscounts;

        public int getGrouPonId() {
            return GrouPonId;
        }

        public void setGrouPonId(int GrouPonId) {
            this.GrouPonId = GrouPonId;
        }

        public String getGrouPonName() {
            return GrouPonName;
        }

        public void setGrouPonName(String GrouPonName) {
            this.GrouPonName = GrouPonName;
        }

        public String getGrouPonIntroduction() {
            return GrouPonIntroduction;
        }

        public void setGrouPonIntroduction(String GrouPonIntroduction) {
            this.GrouPonIntroduction = GrouPonIntroduction;
        }

        public String getGrouPonPic() {
            return GrouPonPic;
        }

        public void setGrouPonPic(String GrouPonPic) {
            this.GrouPonPic = GrouPonPic;
        }

        public String getStateTime() {
            return StateTime;
        }

        public void setStateTime(String StateTime) {
            this.StateTime = StateTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getBusAccountId() {
            return BusAccountId;
        }

        public void setBusAccountId(int BusAccountId) {
            this.BusAccountId = BusAccountId;
        }

        public int getCommunityId() {
            return CommunityId;
        }

        public void setCommunityId(int CommunityId) {
            this.CommunityId = CommunityId;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getGrouPonTotal() {
            return GrouPonTotal;
        }

        public void setGrouPonTotal(String GrouPonTotal) {
            this.GrouPonTotal = GrouPonTotal;
        }

        public String getNowDiscount() {
            return NowDiscount;
        }

        public void setNowDiscount(String NowDiscount) {
            this.NowDiscount = NowDiscount;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getTurnoverCount() {
            return TurnoverCount;
        }

        public void setTurnoverCount(int TurnoverCount) {
            this.TurnoverCount = TurnoverCount;
        }

        public List<GrouPonActivityDiscountsBean> getGrouPonActivityDiscounts() {
            return GrouPonActivityDiscounts;
        }

        public void setGrouPonActivityDiscounts(List<GrouPonActivityDiscountsBean> GrouPonActivityDiscounts) {
            this.GrouPonActivityDiscounts = GrouPonActivityDiscounts;
        }

        /**
         * Pairs a Price with a Discount as doubles. The class neither sorts entries nor checks
         * that Discount lies in any range, and unset values read 0.0.
         */
        public static class GrouPonActivityDiscountsBean {

            private double Price;
            private double Discount;

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getDiscount() {
                return Discount;
            }

            public void setDiscount(double Discount) {
                this.Discount = Discount;
            }
        }
    }
}
