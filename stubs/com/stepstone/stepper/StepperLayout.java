// Stand-in for material-stepper (not served here): shows one step fragment at a time with Back and Next/Complete buttons.
package com.stepstone.stepper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

/**
 * Unlike material-stepper, this stub draws no tabs, dots or progress bar, and it reads only the
 * ms_showBottomNavigation attribute, so other ms_ attributes have no effect.
 */
public class StepperLayout extends LinearLayout {
    private final FrameLayout container;
    private final LinearLayout navigation;
    private final Button backButton;
    private final Button nextButton;
    private final SparseArray<Step> steps = new SparseArray<>();
    private AbstractFragmentStepAdapter adapter;
    private StepperListener listener;
    private int currentStepPosition;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        navigation = new LinearLayout(context);
        navigation.setOrientation(HORIZONTAL);
        navigation.setGravity(Gravity.CENTER_VERTICAL);
        navigation.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        backButton = new Button(context);
        backButton.setText("Back");
        nextButton = new Button(context);
        nextButton.setText("Next");
        navigation.addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        navigation.addView(new View(context), new LayoutParams(0, 1, 1f));
        navigation.addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(navigation, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("ms_showBottomNavigation".equals(attrs.getAttributeName(i))) {
                    navigation.setVisibility(attrs.getAttributeBooleanValue(i, true) ? VISIBLE : GONE);
                }
            }
        }
        backButton.setOnClickListener(v -> onBackClicked());
        nextButton.setOnClickListener(v -> onNextClicked());
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        this.adapter = adapter;
        steps.clear();
        // As a pager does, the first step shows once the layout is attached, at the position chosen by then.
        post(() -> showStep(Math.min(currentStepPosition, adapter.getCount() - 1)));
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    public void setCurrentStepPosition(int position) {
        if (adapter == null || !isAttachedToWindow()) {
            currentStepPosition = position;
            return;
        }
        if (position < 0 || position >= adapter.getCount()) {
            throw new IllegalArgumentException("No step at position " + position);
        }
        showStep(position);
    }

    private void showStep(int position) {
        currentStepPosition = position;
        Step step = step(position);
        // Steps here are fragments added to one container and switched by hide and show
        // transactions, not pages of the library's ViewPager, so there is no page-change
        // animation.
        FragmentManager fragmentManager = ((androidx.fragment.app.FragmentActivity) activity()).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < steps.size(); i++) {
            Fragment other = (Fragment) steps.valueAt(i);
            if (other != step && other.isAdded()) {
                transaction.hide(other);
            }
        }
        Fragment fragment = (Fragment) step;
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(container.getId(), fragment, "step" + position);
        }
        try {
            transaction.commitNowAllowingStateLoss();
        } catch (IllegalStateException busy) {
            transaction.commitAllowingStateLoss();
        }
        // Button texts are fixed English strings here, while the library takes them from its
        // resources and from attributes such as ms_nextButtonText.
        backButton.setText(position == 0 ? "Cancel" : "Back");
        nextButton.setText(position == adapter.getCount() - 1 ? "Complete" : "Next");
        step.onSelected();
        if (listener != null) {
            listener.onStepSelected(position);
        }
    }

    private Step step(int position) {
        Step step = steps.get(position);
        if (step == null) {
            step = adapter.createStep(position);
            steps.put(position, step);
        }
        return step;
    }

    private Context activity() {
        Context context = getContext();
        while (!(context instanceof androidx.fragment.app.FragmentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** Next verifies the current step: an error stays on it, else the next step (or completion) follows. */
    private void onNextClicked() {
        if (adapter == null) {
            return;
        }
        Step step = step(currentStepPosition);
        // Only verifyStep decides the move here, while the library also lets a BlockingStep hold
        // the move until it calls back, which this stub does not do.
        VerificationError error = step.verifyStep();
        if (error != null) {
            step.onError(error);
            if (listener != null) {
                listener.onError(error);
            }
        } else if (currentStepPosition < adapter.getCount() - 1) {
            setCurrentStepPosition(currentStepPosition + 1);
        } else if (listener != null) {
            listener.onCompleted(nextButton);
        }
    }

    private void onBackClicked() {
        if (adapter != null && currentStepPosition > 0) {
            setCurrentStepPosition(currentStepPosition - 1);
        } else if (listener != null) {
            listener.onReturn();
        }
    }

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }
}
