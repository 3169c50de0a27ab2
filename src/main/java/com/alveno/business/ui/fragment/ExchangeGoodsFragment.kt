package com.alveno.business.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.config.BaseFragment
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.viewmodel.ImageBinding
import kotlinx.android.synthetic.main.fragment_exchange_goods.*

class ExchangeGoodsFragment @SuppressLint("ValidFragment") constructor() :BaseFragment(){


    companion object {
        /**
         * The model travels as a JSON string in the arguments Bundle, so no Parcelable or
         * Serializable is needed.
         */
        fun newInstance(model: GoodsModel?): ExchangeGoodsFragment {
            val fragment = ExchangeGoodsFragment()
            val args = Bundle().apply {
                putString("goods", JSON.toJSONString(model))
            }
            fragment.arguments=args
            return fragment
        }
    }
    // Parsed from the arguments on first access and cached for this instance.
    private val goods by lazy { JSON.parseObject(arguments?.getString("goods"),GoodsModel::class.java) }
    override fun getLayoutId()=R.layout.fragment_exchange_goods

    override fun initData() {
        ImageBinding.bindGoods(image,goods.productimage)
        barcode.text=goods.barcode
        // Both prices get a full-width yen sign prefix.
        final_price.text="￥${goods.finalprice}"
        total_price.text="￥${goods.totalprice}"
    }

}
