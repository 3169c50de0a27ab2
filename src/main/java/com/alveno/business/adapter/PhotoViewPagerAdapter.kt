/*
 * Pages through image URLs, creating a zoomable PhotoView for each page that Glide loads and that
 * joins the activity's shared-element transition. A tap closes the activity, with the transition
 * exit on Lollipop and later. A long press stores that page's URL and opens a bottom dialog whose
 * first entry passes the URL to function.
 */
package com.alveno.business.adapter

import android.os.Build.VERSION_CODES.LOLLIPOP
import android.support.v4.view.PagerAdapter
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.luck.picture.lib.photoview.PhotoView
import com.alveno.business.config.addTransitionName
import com.alveno.business.config.minApi
import com.alveno.business.config.setTransitionView
import com.alveno.business.ui.dialog.BottomListDialog

class PhotoViewPagerAdapter(private val imageUrls: List<String>?, internal val activity: AppCompatActivity, function: (imageUrl: String) -> Unit = { _ -> }) : PagerAdapter() {

    private var selectedUrl: String = ""

    // Built on the first long press and then reused for every page; it reads selectedUrl when an
    // entry is chosen, so it acts on the last long-pressed page.
    private val longPressDialog by lazy {
        BottomListDialog(activity, arrayListOf("下载"), { position, _ ->
            if (position == 0) function(selectedUrl)
        })
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageUrl = imageUrls?.get(position)
        val photoView = PhotoView(activity)
        addTransitionName(photoView, "photoView")
        setTransitionView(activity, photoView)

        Glide.with(activity)
                .load(imageUrl)
                .into(photoView)

        container.addView(photoView)

        photoView.setOnClickListener {
            if (minApi(LOLLIPOP)) {
                activity.finishAfterTransition()
            } else {
                activity.finish()
            }
        }

        photoView.setOnLongClickListener {
            // A null URL is stored as an empty string.
            selectedUrl = imageUrl ?: ""
            longPressDialog.show()
            // Returning true consumes the long press, so no click follows it.
            return@setOnLongClickListener true
        }

        return photoView
    }

    override fun getCount(): Int {
        return imageUrls?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so an identity check matches
        // it.
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }


    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes notifyDataSetChanged recreate every page instead of keeping existing
        // ones.
        return POSITION_NONE
    }
}
