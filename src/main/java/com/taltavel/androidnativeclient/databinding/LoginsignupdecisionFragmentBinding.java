/*
 * Holds direct references to the views of the login/signup decision layout, found once by ID when
 * the binding is created. inflate builds the layout and hands its root to bind, which looks up
 * each view. Only login and signup must exist; the other fields stay null when the inflated layout
 * lacks them. A missing required view makes bind throw rather than return a partial binding.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;

/**
 * A view binding class for the layout <code>res/layout/loginsignupdecision_fragment.xml</code>.
 * <p>
 * Use the {@link #inflate} methods to create a new ViewBinding instance.
 * 
 * @see ViewBinding
 */
public final class LoginsignupdecisionFragmentBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot; it is kept as a plain View, with no cast.
     */
    private final View rootView;

    @Nullable
    public final LinearLayout content;

    @NonNull
    public final MaterialButton login;

    @Nullable
    public final ImageView logo;

    @NonNull
    public final MaterialButton signup;

    @Nullable
    public final TextView textView6;

    @Nullable
    public final TextView textView7;

    @Nullable
    public final LottieAnimationView welcomeAnimation;

    /**
     * Private, so bind is the only way to build an instance and the required-view checks cannot be
     * skipped.
     */
    private LoginsignupdecisionFragmentBinding(@NonNull View rootView, @Nullable LinearLayout content,
        @NonNull MaterialButton login, @Nullable ImageView logo, @NonNull MaterialButton signup,
        @Nullable TextView textView6, @Nullable TextView textView7,
        @Nullable LottieAnimationView welcomeAnimation) {
        this.rootView = rootView;
        this.content = content;
        this.login = login;
        this.logo = logo;
        this.signup = signup;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.welcomeAnimation = welcomeAnimation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginsignupdecisionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginsignupdecisionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards, so root is the
        // layout's own root rather than the parent. Passing attachToParent as true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.loginsignupdecision_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginsignupdecisionFragmentBinding bind(@NonNull View rootView) {
        // Only login and signup are required; the other views may be absent.
        int id;
        // Each failed required lookup breaks out of this block with id still holding that view's
        // ID. Example: if login is found but signup is not, id holds the signup ID when the
        // exception is built.
        missingId: {
            id = com.airbnb.lottie.R.id.content;
            LinearLayout content = rootView.findViewById(id);

            id = R.id.login;
            MaterialButton login = rootView.findViewById(id);
            if (login == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);

            id = R.id.signup;
            MaterialButton signup = rootView.findViewById(id);
            if (signup == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);

            id = R.id.textView7;
            TextView textView7 = rootView.findViewById(id);

            id = R.id.welcome_animation;
            LottieAnimationView welcomeAnimation = rootView.findViewById(id);

            return new LoginsignupdecisionFragmentBinding(rootView, content, login, logo, signup,
                textView6, textView7, welcomeAnimation);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
