// Stand-in for Android-PickerView 4.x (wheelview) com.contrarywind.listener.OnItemSelectedListener.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
