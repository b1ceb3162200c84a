package com.ralbevex.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;

import com.ralbevex.jqdby.model.AllOrderBean;

import java.util.List;

/**
 * Lists the products of one group-buy order card, as HomeOrderGoodsAdapter does for a shop order card.
 */
public class GroupOrderGoodsAdapter extends HomeOrderGoodsAdapter {

    public GroupOrderGoodsAdapter(Context context, List<AllOrderBean.DataBean.RecordsBean.ProductsBean> products, Activity activity, int orderStatusId) {
        super(context, products, activity, orderStatusId);
    }
}
