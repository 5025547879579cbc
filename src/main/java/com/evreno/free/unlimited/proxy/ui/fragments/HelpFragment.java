/*
 * Shows the help screen: a FAQ list paired from two string-array resources, the app version, a
 * close control and a button that opens a support email. onCreate creates the preference store,
 * and onCreateView checks the layout and fills binding. onViewCreated then uses binding to wire
 * the listeners and feed the list adapter, so the three depend on the framework's usual order.
 * onClick reads both binding and prefs, the latter for the installation id in the email subject.
 */
package com.evreno.free.unlimited.proxy.ui.fragments;

import adapters.FaqAdapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.AsyncListDifferTask;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentHostCallback;

import base.BaseFragment;

import com.evreno.free.unlimited.proxy.R;

import core.HeaderBinding;
import core.ToolbarBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import models.FaqItem;

import prefs.PrefStore;

import views.ViewFinder;

public final class HelpFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreate; onClick reads it through checkNotNull.
     */
    public PrefStore prefs;
    /**
     * Holds the root, submit button (first), recycler (second), header (third) and version text
     * (fourth); null until onCreateView runs.
     */
    public ToolbarBinding binding;
    public FaqAdapter faqAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        prefs = new PrefStore(requireContext(), Context.MODE_PRIVATE);
    }

    /**
     * Each lookup stores its id in i before the null check, so a missing view throws with the name
     * of the first absent one. cancelDialog, rlTitle and tvFaq must be present even though only
     * the other views go into binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_help, container, false);
        int i = R.id.btnEmailSubmit;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChild(inflate, R.id.btnEmailSubmit);
        if (appCompatButton != null) {
            i = R.id.cancelDialog;
            ImageView imageView = (ImageView) ViewFinder.findChild(inflate, R.id.cancelDialog);
            if (imageView != null) {
                i = R.id.recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(inflate, R.id.recycler);
                if (recyclerView != null) {
                    i = R.id.rlTitle;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChild(inflate, R.id.rlTitle);
                    if (relativeLayout != null) {
                        i = R.id.tvFaq;
                        TextView textView = (TextView) ViewFinder.findChild(inflate, R.id.tvFaq);
                        if (textView != null) {
                            i = R.id.tour_header;
                            View headerView = ViewFinder.findChild(inflate, R.id.tour_header);
                            if (headerView != null) {
                                HeaderBinding header = HeaderBinding.bind(headerView);
                                i = R.id.tvVersion;
                                TextView textView2 = (TextView) ViewFinder.findChild(inflate, R.id.tvVersion);
                                if (textView2 != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    binding = new ToolbarBinding(constraintLayout, appCompatButton, recyclerView, header, textView2);
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Needs binding from onCreateView. The header gets the FAQ title and the close listener, the
     * submit button shares this fragment as listener, and the version label is fixed text.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToolbarBinding binding = this.binding;
        ((TextView) ((HeaderBinding) binding.third).title).setText(getString(R.string.faq));
        ((ImageView) ((HeaderBinding) binding.third).closeButton).setOnClickListener(this);
        ((AppCompatButton) binding.first).setOnClickListener(this);
        ((TextView) binding.fourth).setText("0.4.6(46)");
        faqAdapter = new FaqAdapter(requireContext());
        RecyclerView recycler = (RecyclerView) binding.second;
        recycler.setLayoutManager(new LinearLayoutManager(1));
        recycler.setAdapter(faqAdapter);
        String[] questions = requireContext().getResources().getStringArray(R.array.queries);
        Intrinsics.checkNotNullExpressionValue(questions, "getStringArray(...)");
        String[] answers = requireContext().getResources().getStringArray(R.array.answers);
        Intrinsics.checkNotNullExpressionValue(answers, "getStringArray(...)");
        // Questions and answers are paired by index, so three questions give three items using
        // answers[0] to answers[2]. An answers array shorter than questions throws
        // ArrayIndexOutOfBoundsException, and extra answers are ignored.
        ArrayList items = new ArrayList(questions.length);
        int i = 0;
        for (String question : questions) {
            Intrinsics.checkNotNull(question);
            String answer = answers[i];
            Intrinsics.checkNotNullExpressionValue(answer, "get(...)");
            items.add(new FaqItem(question, answer));
            i++;
        }
        AsyncListDiffer differ = faqAdapter.differ;
        // The generation is bumped on every submission and handed to the background diff, so it
        // can be matched against later submissions.
        int generation = differ.mMaxScheduledGeneration + 1;
        differ.mMaxScheduledGeneration = generation;
        ArrayList oldList = differ.mList;
        // items is always a new list, so this check always passes. On the first submission mList
        // is null: the list is taken as is and every item is reported inserted from position 0,
        // with no diff. Otherwise the old and new lists are diffed on the background executor,
        // tagged with this generation.
        if (items != oldList) {
            if (oldList == null) {
                differ.mList = items;
                differ.mReadOnlyList = Collections.unmodifiableList(items);
                differ.mUpdateCallback.onInserted(0, items.size());
                Iterator it = differ.mListeners.iterator();
                if (it.hasNext()) {
                    throw AsyncListDiffer.unexpectedListener(it);
                }
                return;
            }
            ((ExecutorService) differ.mConfig.backgroundThreadExecutor).execute(new AsyncListDifferTask(differ, oldList, items, generation));
        }
    }

    /**
     * Two controls are handled: the header close button closes the screen and the submit button
     * composes a support email; other views are ignored.
     */
    @Override
    public final void onClick(View view) {
        ToolbarBinding binding = this.binding;
        if (Intrinsics.areEqual(view, (ImageView) ((HeaderBinding) binding.third).closeButton)) {
            closeScreen();
        } else if (Intrinsics.areEqual(view, (AppCompatButton) binding.first)) {
            try {
                Intent intent = new Intent("android.intent.action.SENDTO");
                String email = getString(R.string.email);
                PrefStore preferenceManager = prefs;
                Intrinsics.checkNotNull(preferenceManager);
                String installationCode = preferenceManager.getInstallationId();
                // With installation id abc the subject reads Support[abc] v0.4.6(46); a null id
                // appears as the text null.
                intent.setData(Uri.parse("mailto:" + email + "?subject=Support[" + installationCode + "] v0.4.6(46)"));
                FragmentHostCallback host = mHost;
                // A detached fragment throws here, but the exception is caught below and only
                // logged, as is the failure when no app handles mailto.
                if (host == null) {
                    throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                }
                host.activity.startActivity(intent, null);
            } catch (Exception e) {
                log.Logger.error();
            }
        }
    }
}
