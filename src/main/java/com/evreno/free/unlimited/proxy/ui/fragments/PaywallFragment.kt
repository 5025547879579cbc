package com.evreno.free.unlimited.proxy.ui.fragments

import base.BaseFragment

import views.ViewFinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.evreno.free.unlimited.proxy.ui.activities.HomeActivity

import util.AppHelper

import shared.PaywallBinding

/**
 * Paywall with a close button and three plan rows. All four views send their clicks to onClick.
 */
class PaywallFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: PaywallBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // Inflated without attaching; the caller attaches the returned root.
        val view = inflater.inflate(2131558455, container, false)
        // Resource id of the first required child that is missing
        var missingId = 2131361941
        // Each required child is checked in order, and missingId is updated before each lookup.
        // Only the close button and the three plan rows are stored in the binding; the text views
        // are only checked to exist.
        val closeButton = ViewFinder.findChild(view, 2131361941) as ImageView?
        if (closeButton != null) {
            missingId = 2131362252
            if ((ViewFinder.findChild(view, 2131362252) as TextView?) != null) {
                missingId = 2131362253
                if ((ViewFinder.findChild(view, 2131362253) as TextView?) != null) {
                    missingId = 2131362322
                    val topPlan = ViewFinder.findChild(view, 2131362322) as RelativeLayout?
                    if (topPlan != null) {
                        missingId = 2131362323
                        if ((ViewFinder.findChild(view, 2131362323) as TextView?) != null) {
                            missingId = 2131362324
                            if ((ViewFinder.findChild(view, 2131362324) as TextView?) != null) {
                                missingId = 2131362325
                                if ((ViewFinder.findChild(view, 2131362325) as TextView?) != null) {
                                    missingId = 2131362326
                                    if ((ViewFinder.findChild(view, 2131362326) as TextView?) != null) {
                                        missingId = 2131362327
                                        val middlePlan = ViewFinder.findChild(view, 2131362327) as RelativeLayout?
                                        if (middlePlan != null) {
                                            missingId = 2131362328
                                            if ((ViewFinder.findChild(view, 2131362328) as TextView?) != null) {
                                                missingId = 2131362329
                                                if ((ViewFinder.findChild(view, 2131362329) as TextView?) != null) {
                                                    missingId = 2131362330
                                                    if ((ViewFinder.findChild(view, 2131362330) as TextView?) != null) {
                                                        missingId = 2131362331
                                                        if ((ViewFinder.findChild(view, 2131362331) as TextView?) != null) {
                                                            missingId = 2131362332
                                                            val bottomPlan = ViewFinder.findChild(view, 2131362332) as RelativeLayout?
                                                            if (bottomPlan != null) {
                                                                missingId = 2131362333
                                                                if ((ViewFinder.findChild(view, 2131362333) as TextView?) != null) {
                                                                    missingId = 2131362334
                                                                    if ((ViewFinder.findChild(view, 2131362334) as TextView?) != null) {
                                                                        missingId = 2131362335
                                                                        if ((ViewFinder.findChild(view, 2131362335) as TextView?) != null) {
                                                                            missingId = 2131362336
                                                                            if ((ViewFinder.findChild(view, 2131362336) as TextView?) != null) {
                                                                                missingId = 2131362395
                                                                                if ((ViewFinder.findChild(view, 2131362395) as TextView?) != null) {
                                                                                    missingId = 2131362399
                                                                                    if ((ViewFinder.findChild(view, 2131362399) as TextView?) != null) {
                                                                                        // The inflated root must be a LinearLayout, or this
                                                                                        // cast throws ClassCastException.
                                                                                        val root = view as LinearLayout
                                                                                        val paywallBinding = PaywallBinding()
                                                                                        paywallBinding.closeButton = closeButton
                                                                                        paywallBinding.topPlan = topPlan
                                                                                        paywallBinding.middlePlan = middlePlan
                                                                                        paywallBinding.bottomPlan = bottomPlan
                                                                                        binding = paywallBinding
                                                                                        return root
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the close button exists but
        // the next text view does not, missingId is 2131362252.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Uses the binding set in onCreateView; if that threw, binding is uninitialized here.
     */
    override fun onViewCreated(view: View) {
        (binding.closeButton as ImageView).setOnClickListener(this)
        // The plan rows start hidden through AppHelper.makeInvisible, but their click listeners
        // are still registered below.
        AppHelper.makeInvisible(binding.middlePlan as RelativeLayout)
        AppHelper.makeInvisible(binding.topPlan as RelativeLayout)
        AppHelper.makeInvisible(binding.bottomPlan as RelativeLayout)
        (binding.middlePlan as RelativeLayout).setOnClickListener(this)
        (binding.topPlan as RelativeLayout).setOnClickListener(this)
        (binding.bottomPlan as RelativeLayout).setOnClickListener(this)

        val context = requireContext()
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // The host is cast to HomeActivity only while attached; any other host type throws
        // ClassCastException.
        if (hostActivity() != null && isAttached()) {
            val activity = hostActivity() as HomeActivity
            // Reads the host activity's billing client; nothing assigns it
            activity.billingClient
        }
    }

    override fun onClick(view: View) {
        // Views are compared with the ones held in the binding. A click from any other view falls
        // through and does nothing.
        if (view == (binding.closeButton as ImageView)) {
            closeScreen()
            return
        }
        if (view == (binding.middlePlan as RelativeLayout)) {
            throw NullPointerException()
        }
        if (view == (binding.topPlan as RelativeLayout)) {
            throw NullPointerException()
        }
        if (view == (binding.bottomPlan as RelativeLayout)) {
            throw NullPointerException()
        }
    }

    companion object {
        init {
            // One instance is created when the class is first loaded
            PaywallFragment()
        }
    }
}
