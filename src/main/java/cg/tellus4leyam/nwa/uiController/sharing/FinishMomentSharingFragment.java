/*
 * Final step of sharing selected media as a moment. It collects a caption of at most 500
 * characters and a public or protected choice, then hands both to the parent
 * GallerySummaryContainer. The parent must implement that interface, which onAttach checks. The
 * back action returns the parent to the filters, and any showing loader is dismissed once the view
 * is built.
 */
package cg.tellus4leyam.nwa.uiController.sharing;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutFinishSharingBinding;
import cg.tellus4leyam.nwa.general.Loader;

/**
 * Fragment which allow User to Finish
 * the Moment Sharing
 *
 */
public class FinishMomentSharingFragment extends Fragment {

    /**
     * Set in onAttach from the parent fragment; both buttons call into it.
     */
    private GalleryFragment.GallerySummaryContainer summaryContainer;
    /**
     * Defaults to public until the privacy checkbox reports a change.
     */
    private boolean isMomentPublic = true;
    private LayoutFinishSharingBinding finishSharingBinding;

    public FinishMomentSharingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        super.onCreateView(_inflater, _container, _savedInstanceState);
        finishSharingBinding = LayoutFinishSharingBinding.inflate(_inflater, _container, false);

        // Checked means public; the label follows the box, and the flag is read at share time.
        finishSharingBinding.privacyBox.setOnCheckedChangeListener((compoundButton, isPublic) -> {
            if (isPublic) {
                finishSharingBinding.privacyText.setText(R.string.public_sharable_text);
            } else {
                finishSharingBinding.privacyText.setText(R.string.protected_sharable_text);
            }

            isMomentPublic = isPublic;
        });

        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(500);

        finishSharingBinding.editMomentCaption.setFilters(filterArray);

        finishSharingBinding.prevAction.setOnClickListener(_view -> summaryContainer.backToFilters());

        finishSharingBinding.btShareMoment.setOnClickListener(_view -> {
            summaryContainer.shareSelectedMediaAsMoment(finishSharingBinding.editMomentCaption.getText().toString(), isMomentPublic);
        });

        Loader.dismiss();

        return finishSharingBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Fragment parentFragment = getParentFragment();
        // A null parent, as when attached straight to an activity, fails this check and throws.
        if (parentFragment instanceof GalleryFragment.GallerySummaryContainer) {
            summaryContainer = (GalleryFragment.GallerySummaryContainer) parentFragment;
        } else {
            throw new ClassCastException(getClass().getName() + " is attached to the wrong container (activity or fragment)");
        }
    }
}
