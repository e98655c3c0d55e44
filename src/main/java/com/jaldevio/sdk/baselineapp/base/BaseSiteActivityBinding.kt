package com.jaldevio.sdk.baselineapp.base

import android.databinding.ViewDataBinding

/**
 * A bound screen of site mode: BaselineApplication puts the site lock over it.
 */
abstract class BaseSiteActivityBinding<B : ViewDataBinding, VM : BaseViewModel<*, *>> : BaseActivityBinding<B, VM>()
