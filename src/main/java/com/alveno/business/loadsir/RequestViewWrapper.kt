/*
 * Adapts IStateView calls to a LoadService and a LoadingDialog held through weak references, so
 * the wrapper does not keep either alive; once one is collected, calls meant for it do nothing.
 * Only loading uses both, and finish only dismisses the dialog.
 */
package com.alveno.business.loadsir

import com.kingja.loadsir.core.LoadService
import com.alveno.business.ui.dialog.LoadingDialog

import java.lang.ref.WeakReference

class RequestViewWrapper(
    loadSir: LoadService<*>? = null,
    loadingDialog: LoadingDialog? = null,
    private val dialogAdvance: Boolean = false
) :IStateView {
    val loadSirRef = loadSir?.run { WeakReference(loadSir) }
    private val loadingDialogRef = loadingDialog?.run { WeakReference(this) }
    override fun loading() {
        // With dialogAdvance the dialog is preferred and LoadSir is the fallback; otherwise the
        // reverse, falling back when a reference is absent or cleared.
        if (dialogAdvance) {
            loadingDialogRef?.run {
                get()?.show() ?: loadSirRef?.run { get()?.loading() };return
            } ?: loadSirRef?.run { get()?.loading() };return
        } else {
            loadSirRef?.run {
                get()?.loading() ?: loadingDialogRef?.run { get()?.show() }
            } ?: loadingDialogRef?.run { get()?.show() }
        }
    }

    override fun success() {
        loadSirRef?.run { get()?.success() }
    }

    override fun empty() {
        loadSirRef?.run { get()?.empty() }
    }

    override fun error() {
        loadSirRef?.run { get()?.error() }
    }



    override fun networkError() {
        loadSirRef?.run { get()?.networkError() }
    }

    override fun timeOut() {
        loadSirRef?.run { get()?.timeout() }
    }

    override fun finish() {
        loadingDialogRef?.run { get()?.dismiss() }
    }
}
