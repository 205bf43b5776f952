/*
 * Hosts one screen at a time in its container, switched by the home and timeline buttons. The
 * application sets viewModelFactory before super.onCreate, so the field is in place before
 * anything asks for the default factory; reading it any earlier throws.
 */
package com.zalmezo.screentrack.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalmezo.screentrack.R

class MainActivity : FragmentActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MainActivity_GeneratedInjector).injectMainActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        requireViewById<View>(R.id.home).setOnClickListener { show(HomeFragment()) }
        requireViewById<View>(R.id.timeline).setOnClickListener { show(TimelineFragment()) }
        // After recreation the fragment manager restores the screen that was shown, so adding one
        // here would stack a second.
        if (savedInstanceState == null) show(HomeFragment())
    }

    /** Replaces the screen; with a back-stack name, Back returns to the one before. */
    fun show(fragment: Fragment, backStackName: String? = null) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).apply {
            if (backStackName != null) addToBackStack(backStackName)
        }.commit()
    }
}
