/*
 * Binds the message dialog layout to its three views: a close image, an outbox link and a message
 * text. The layout's root must be a LinearLayout. bind looks up all three views by ID and throws
 * if any is missing, so every field of a returned binding is non-null.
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

import com.taltavel.androidnativeclient.R;

/**
 * A view binding class for the layout <code>res/layout/message_dialog.xml</code>.
 * <p>
 * Use the {@link #inflate} methods to create a new ViewBinding instance.
 * 
 * @see ViewBinding
 */
public final class MessageDialogBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root, which lets getRoot return the narrower
     * type.
     */
    private final LinearLayout rootView;

    /**
     * Message dialog's close dialog image
     */
    @NonNull
    public final ImageView closeDialogImage;

    /**
     * Message dialog's outbox link
     */
    @NonNull
    public final TextView outboxLink;

    /**
     * Message dialog's text message
     */
    @NonNull
    public final TextView txtMessage;

    private MessageDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeDialogImage,
        @NonNull TextView outboxLink, @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.closeDialogImage = closeDialogImage;
        this.outboxLink = outboxLink;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the view only when asked, so bind always receives the
        // layout root. A null parent with attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageDialogBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in field order, and the first missing view breaks out with its ID left in id.
        missingId: {
            id = com.lumiformapp.android.R.id.closeDialogImage;
            ImageView closeDialogImage = rootView.findViewById(id);
            if (closeDialogImage == null) {
                break missingId;
            }

            id = com.lumiformapp.android.R.id.outboxLink;
            TextView outboxLink = rootView.findViewById(id);
            if (outboxLink == null) {
                break missingId;
            }

            id = com.lumiformapp.android.R.id.txtMessage;
            TextView txtMessage = rootView.findViewById(id);
            if (txtMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout, even
            // though all three lookups have already succeeded.
            return new MessageDialogBinding((LinearLayout) rootView, closeDialogImage, outboxLink,
                txtMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
