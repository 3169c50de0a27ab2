/*
 * Extension functions on LoadService that switch a page to one of this package's Callback states,
 * plus onClick, which wires a click handler into a state's layout.
 */
package com.alveno.business.loadsir

import android.content.Context
import android.view.View

import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.Transport
import com.alveno.business.R

//数据显示成功
fun LoadService<*>.success(){
    // Skips showSuccess when the success state is already current.
    if (currentCallback == SuccessCallback::class.java){
        return
    }else{
        showSuccess()
    }
}
//数据显示失败
fun LoadService<*>.error(){
    showCallback(ErrorCallback::class.java)
}
//数据正在加载
fun LoadService<*>.loading(){
    showCallback(LoadingCallback::class.java)
}
//数据请求超时
fun LoadService<*>.timeout(){
    showCallback(TimeOutCallback::class.java)
}
//网络错误时
fun LoadService<*>.networkError(){
    showCallback(NetworkErrorCallback::class.java)
}
//数据为空时
fun LoadService<*>.empty(){
    showCallback(EmptyCallback::class.java)
}

fun LoadService<*>.onClick(callback: Class<out Callback>,click:(View)->Unit):LoadService<*>{
    return setCallBack(callback,object : Transport{
        override fun order(context: Context?, view: View) {
            var view1= view.findViewById<View>(R.id.btn)
            // Only a view with id btn is clickable, yet the handler receives the whole state view;
            // with no such view nothing is wired.
            view1?.setOnClickListener {
                click.invoke(view)
            }
        }
    })
}
