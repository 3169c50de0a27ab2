/*
 * Shows a grid of head images in a dialog, lets the user pick one, and reports the pick to the
 * hosting `EditHeadActivity`. The `show` overloads fill `data` and set `type`. The inner adapter
 * binds each `data` entry, plus, in type 0, a trailing `tempModel` cell. Item clicks go through
 * `toggleChecked`, which either forwards an add request or records the single checked head in
 * `id_2` and `path`. The done button hands `id_2` to `replaceHead` (type 0) or `chooseHead`, and
 * the casts there require the dialog's context to be an `EditHeadActivity`.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.TextView
import android.widget.Toast

import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.model.itemmodel.HeadModel
import com.alveno.business.ui.activity.EditHeadActivity
import com.alveno.business.utils.DialogUtils

class ChooseHeadDialog(private var context1: Context?) : Dialog(context1,R.style.rectangle_dialog_style) {
    /**
     * The adapter reads the dialog's `data` and `type` directly, so it needs
     * `notifyDataSetChanged` after every change to them.
     */
    private var adapter: Adapter? = Adapter()
    private var data:ArrayList<HeadModel> = ArrayList()
    private var id_2: String? = null
    private var path: String? = null
    /**
     * Bound to the extra grid cell at index `data.size`. `toggleChecked` checks its `isAdd`.
     */
    private val tempModel = HeadModel(true)
    //0:编辑
    private var type = 0
    public fun show(data:ArrayList<HeadModel>,type:Int){
        this.type = type
        this.data.clear()
        this.data.addAll(data)
        adapter?.notifyDataSetChanged()
        super.show()
    }

    /**
     * Only the first list's checks are cleared. `data2` entries are appended after it with their
     * `isChecked` left as given.
     */
    public fun show(data: ArrayList<HeadModel>,data2: ArrayList<HeadModel>,type: Int){
        for (item in data) {
            item.isChecked = false
        }
        this.type = type
        this.data.clear()
        this.data.addAll(data)
        this.data.addAll(data2)
        adapter?.notifyDataSetChanged()
        super.show()
    }

    inner class Adapter : BaseAdapter(){
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val binding: ViewDataBinding?
            if(convertView==null){
                binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),R.layout.item_head, parent, false)
            }else{
                binding = DataBindingUtil.getBinding(convertView)
            }
            // `position` equals `data.size` only in the extra cell that `getCount` adds.
            if(data.size==position){
                binding?.setVariable(BR.model,tempModel)
            }else{
                binding?.setVariable(BR.model,data[position])
            }
            return binding?.root
        }

        override fun getItem(position: Int): HeadModel {
            return data[position]
        }

        /**
         * Type 0 with 3 heads gives 4 cells, and cell 3 shows `tempModel`. With 5 heads the count
         * stays 5 and no extra cell appears.
         */
        override fun getCount(): Int {
            if(type==0){
                if(data.size>4){
                    return data.size
                }
                return data.size+1
            }
            return data.size
        }

        override fun getItemId(position: Int): Long {
           return position.toLong()
        }

    }

    /**
     * The flag flips before the `isAdd` test, so the add cell's state also toggles.
     */
    private fun toggleChecked(model: HeadModel){
        model.isChecked = !model.isChecked
        if(model.isAdd){
            (context1 as EditHeadActivity).addHead()
            dismiss()
        }else {
            id_2 = if (model.isChecked) model.id else null
            path = if(model.isChecked) model.image else null
            // The filter keeps every item except the clicked one when it became checked, and all
            // of them are unchecked. So after a check exactly one item stays checked, and after an
            // uncheck none do.
            data.filterNot {
                it == model && it.isChecked
            }.forEach {
                it.isChecked = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context1).inflate(R.layout.dialog_edit_head,null)
        setContentView(view)
        DialogUtils.initDialogWidth(window,0.8f)
        view.findViewById<GridView>(R.id.gridView).adapter = adapter
        view.findViewById<GridView>(R.id.gridView).onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The click handler uses the same index rule as `getView`, so the extra cell
                // resolves to `tempModel`.
                if(data.size == position){
                    toggleChecked(tempModel)
                }else{
                    toggleChecked(data[position])
                }
            }
        }
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.done).setOnClickListener {
            // With nothing selected, a short toast appears and the dialog stays open.
            if(id_2!=null){
                if(type==0){
                    (context1 as EditHeadActivity).replaceHead(id_2!!)
                }else{
                    (context1 as EditHeadActivity).chooseHead(id_2!!,path!!)
                }
                dismiss()
            }else{
                Toast.makeText(context1,"请选择一个头像",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
