package com.jaldevio.sdk.baselineapp.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle

/**
 * A screen whose layout is bound to a view model, which follows the screen's life cycle. Its
 * subclasses BaseSubjectActivityBinding and BaseSiteActivityBinding say which lock guards it.
 */
abstract class BaseActivityBinding<B : ViewDataBinding, VM : BaseViewModel<*, *>> : BaseActivity() {

    /** Java subclasses override getLayoutID(). */
    protected abstract val layoutID: Int

    lateinit var viewModel: VM
        private set

    protected abstract fun setBinding(binding: B, model: VM)

    protected abstract fun instantiateViewModel(): VM

    /** Reads the intent's extras; runs before instantiateViewModel. */
    open fun getArguments() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArguments()
        val binding: B = DataBindingUtil.inflate(layoutInflater, layoutID, null, false)
        setContentView(binding.root)
        viewModel = instantiateViewModel()
        viewModel.onCreateVM(savedInstanceState)
        setBinding(binding, viewModel)
        viewModel.onCreateViewVM(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumeVM()
    }

    /** Disposes what the view model registered with its data layer; onResumeVM registers again. */
    override fun onPause() {
        super.onPause()
        viewModel.onPauseVM()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }
}
