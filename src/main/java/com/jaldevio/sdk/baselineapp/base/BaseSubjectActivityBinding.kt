package com.jaldevio.sdk.baselineapp.base

import android.databinding.ViewDataBinding

/**
 * A bound screen of the subject's data: BaselineApplication puts the subject lock over it.
 */
abstract class BaseSubjectActivityBinding<B : ViewDataBinding, VM : BaseViewModel<*, *>> : BaseActivityBinding<B, VM>()
