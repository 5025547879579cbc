/*
 * Shows a paywall screen with a close button and three plan panels. onCreateView inflates the
 * layout and checks, in a fixed order, that every required child exists; the first absent one
 * stops the check, and its resource name goes into the thrown exception. Only the close button and
 * the three plan containers are kept in the binding. onViewCreated and onClick both read the
 * binding, so they depend on onCreateView having finished without throwing. onViewCreated passes
 * each plan panel to makeInvisible and routes the close tap and the plan taps to onClick.
 */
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

import com.evreno.free.unlimited.proxy.R
import com.evreno.free.unlimited.proxy.ui.activities.HomeActivity

import util.AppHelper

import shared.PaywallBinding

class PaywallFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned only at the end of a successful onCreateView; reading it earlier, or after
     * onCreateView threw, raises UninitializedPropertyAccessException.
     */
    lateinit var binding: PaywallBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // With attachToRoot false the inflated tree is returned unattached, and the fragment's
        // container adds it.
        val view = inflater.inflate(R.layout.fragment_paywall, container, false)
        // Resource id of the first required child that is missing
        var missingId = R.id.paywallClose
        val closeButton = ViewFinder.findChild(view, R.id.paywallClose) as ImageView?
        if (closeButton != null) {
            // Each step sets missingId to the next id before looking it up, so when a lookup
            // returns null, missingId already names the absent view.
            missingId = R.id.paywallTitle
            if ((ViewFinder.findChild(view, R.id.paywallTitle) as TextView?) != null) {
                missingId = R.id.paywallText
                if ((ViewFinder.findChild(view, R.id.paywallText) as TextView?) != null) {
                    missingId = R.id.planTop
                    // Plan containers are kept in locals because they go into the binding, while
                    // the text views inside each plan are only checked for presence.
                    val topPlan = ViewFinder.findChild(view, R.id.planTop) as RelativeLayout?
                    if (topPlan != null) {
                        missingId = R.id.planTopName
                        if ((ViewFinder.findChild(view, R.id.planTopName) as TextView?) != null) {
                            missingId = R.id.planTopPrice
                            if ((ViewFinder.findChild(view, R.id.planTopPrice) as TextView?) != null) {
                                missingId = R.id.planTopNote
                                if ((ViewFinder.findChild(view, R.id.planTopNote) as TextView?) != null) {
                                    missingId = R.id.planTopTrial
                                    if ((ViewFinder.findChild(view, R.id.planTopTrial) as TextView?) != null) {
                                        missingId = R.id.planMiddle
                                        val middlePlan = ViewFinder.findChild(view, R.id.planMiddle) as RelativeLayout?
                                        if (middlePlan != null) {
                                            missingId = R.id.planMiddleName
                                            if ((ViewFinder.findChild(view, R.id.planMiddleName) as TextView?) != null) {
                                                missingId = R.id.planMiddlePrice
                                                if ((ViewFinder.findChild(view, R.id.planMiddlePrice) as TextView?) != null) {
                                                    missingId = R.id.planMiddleNote
                                                    if ((ViewFinder.findChild(view, R.id.planMiddleNote) as TextView?) != null) {
                                                        missingId = R.id.planMiddleTrial
                                                        if ((ViewFinder.findChild(view, R.id.planMiddleTrial) as TextView?) != null) {
                                                            missingId = R.id.planBottom
                                                            // The bottom plan is the last container kept; the
                                                            // terms and restore views after it are checked but
                                                            // not stored.
                                                            val bottomPlan = ViewFinder.findChild(view, R.id.planBottom) as RelativeLayout?
                                                            if (bottomPlan != null) {
                                                                missingId = R.id.planBottomName
                                                                if ((ViewFinder.findChild(view, R.id.planBottomName) as TextView?) != null) {
                                                                    missingId = R.id.planBottomPrice
                                                                    if ((ViewFinder.findChild(view, R.id.planBottomPrice) as TextView?) != null) {
                                                                        missingId = R.id.planBottomNote
                                                                        if ((ViewFinder.findChild(view, R.id.planBottomNote) as TextView?) != null) {
                                                                            missingId = R.id.planBottomTrial
                                                                            if ((ViewFinder.findChild(view, R.id.planBottomTrial) as TextView?) != null) {
                                                                                missingId = R.id.paywallTerms
                                                                                if ((ViewFinder.findChild(view, R.id.paywallTerms) as TextView?) != null) {
                                                                                    missingId = R.id.paywallRestore
                                                                                    if ((ViewFinder.findChild(view, R.id.paywallRestore) as TextView?) != null) {
                                                                                        // This line is reached only after all 20 lookups
                                                                                        // succeed; the cast expects the layout root to be a
                                                                                        // LinearLayout and throws ClassCastException for any
                                                                                        // other root type.
                                                                                        val root = view as LinearLayout
                                                                                        val paywallBinding = PaywallBinding()
                                                                                        paywallBinding.closeButton = closeButton
                                                                                        paywallBinding.topPlan = topPlan
                                                                                        paywallBinding.middlePlan = middlePlan
                                                                                        paywallBinding.bottomPlan = bottomPlan
                                                                                        // The binding is assigned only on this path, so a
                                                                                        // missing view leaves it unset.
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
        // the next text view does not, missingId is R.id.paywallTitle.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Runs after onCreateView has returned, so the binding is set, and the casts give its fields
     * their concrete view types.
     */
    override fun onViewCreated(view: View) {
        (binding.closeButton as ImageView).setOnClickListener(this)
        // The plans go to makeInvisible in middle, top, bottom order, and each is then given this
        // fragment as its click listener, as the close button is.
        AppHelper.makeInvisible(binding.middlePlan as RelativeLayout)
        AppHelper.makeInvisible(binding.topPlan as RelativeLayout)
        AppHelper.makeInvisible(binding.bottomPlan as RelativeLayout)
        (binding.middlePlan as RelativeLayout).setOnClickListener(this)
        (binding.topPlan as RelativeLayout).setOnClickListener(this)
        (binding.bottomPlan as RelativeLayout).setOnClickListener(this)

        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        val context = requireContext()
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        if (hostActivity() != null && isAttached()) {
            // The cast throws ClassCastException if the hosting activity is not a HomeActivity.
            val activity = hostActivity() as HomeActivity
            // Reads the host activity's billing client; nothing assigns it
            activity.billingClient
        }
    }

    /**
     * Matches the tapped view by equality against the binding's views; the close check comes first
     * and returns, and a view that matches none of the four falls through with no effect.
     */
    override fun onClick(view: View) {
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
