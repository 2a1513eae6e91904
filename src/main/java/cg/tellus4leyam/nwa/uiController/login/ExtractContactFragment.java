/*
 * Shows which phone contacts are already users of the app while registration finishes. It asks for
 * the contacts permission through a one-time launcher on the activity's result registry. Once
 * granted, it reads every phone number from the contacts provider, normalises and de-duplicates
 * them, and hands them to XPathViewModel. The resulting LiveData is delivered through
 * OnLoadingTellusContact into the adapter. The permission flag and the last contact snapshot are
 * static, so they are shared with hasContactChanged and with other instances. Follow and discover
 * actions are delegated to PersonOfInterestFragment helpers.
 */
package cg.tellus4leyam.nwa.uiController.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import org.jetbrains.annotations.NotNull;

import cg.tellus4leyam.nwa.databinding.FragmentExtractContactBinding;
import cg.tellus4leyam.nwa.databinding.LayoutUserPrecisActionsBinding;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.general.users.PersonOfInterestFragment;
import cg.tellus4leyam.nwa.general.users.PersonsOfInterestAdapter;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.xpath.SearchNXPathFragment;
import cg.tellus4leyam.nwa.viewModel.XPathViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

public class ExtractContactFragment extends Fragment implements
        LoaderRecyclerViewAdapter.RefreshListCallBack, PersonsOfInterestAdapter.UserActionListener {
    /**
     * Static, so it outlives the fragment; set only by the permission callback and read by
     * onResume and hasContactChanged.
     */
    public static boolean mContactPermissionGranted = false;
    public static final int READ_CONTACTS = 695;
    /**
     * Per-instance guard that makes the first onResume start a permission request even when no
     * grant is recorded yet.
     */
    private boolean mContactPermissionAlreadyAsked = false;
    private XPathViewModel xpathViewModel;
    private FragmentActivity fragmentActivity;
    private PersonsOfInterestAdapter personsOfInterestAdapter;
    /**
     * Last list of normalised numbers from fetchContacts, kept as an array so hasContactChanged
     * can compare two snapshots with Arrays.equals.
     */
    private static String[] previousContactList;

    /**
     * Replaces the adapter list only when the result has users, or when the adapter shows nothing
     * yet. For example, if 5 users are shown and a result with 0 arrives, it is ignored and the
     * list stays. If nothing is shown and 0 arrive, the empty list is submitted and the loading
     * state ends.
     */
    private OnLoadingTellusContact tellusContactLoader =
            tellusUserFromContactList -> {
                if (tellusUserFromContactList.size() > 0 ||
                        personsOfInterestAdapter.getCurrentList() == null ||
                        personsOfInterestAdapter.getCurrentList().size() == 0
                ) {
                    personsOfInterestAdapter.setLoading(false);
                    personsOfInterestAdapter.submitList(tellusUserFromContactList);
                }
            };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        xpathViewModel = ViewModelProviders.of(this).get(XPathViewModel.class);
    }

    /**
     * Each call registers a fresh launcher under a random UUID key, so repeated calls never
     * collide on a key. Registering through the registry with a key is not tied to a lifecycle,
     * which is why the callback unregisters it by hand.
     */
    public static void requestPermissionNFetchContacts(
            XPathViewModel xpathViewModel, FragmentActivity fragmentActivity,
            OnLoadingTellusContact tellusContactLoader
    ) {
        if (fragmentActivity == null)
            return;

        // Register the permissions callback, which handles the user's response to the
        // system permissions dialog.
        final ActivityResultLauncher<?>[] launcherHolder = new ActivityResultLauncher<?>[1];
        // A one-element array holds the launcher because the lambda must reference it before the
        // register call has returned it.
        ActivityResultLauncher<String> requestPermissionLauncher =
                fragmentActivity.getActivityResultRegistry().register(
                        UUID.randomUUID().toString(),
                        new ActivityResultContracts.RequestPermission(),
                        isGranted -> {
                            // Unregistering first drops this registration after a single answer,
                            // whether it was granted or denied.
                            launcherHolder[0].unregister();
                            if (isGranted) {
                                // Permission is granted, go on with fetching the contacts.
                                mContactPermissionGranted = true;
                                // The grant is mirrored into SearchNXPathFragment's own flag so
                                // that screen does not ask again.
                                SearchNXPathFragment.mContactPermissionGranted = true;

                                fetchContacts(xpathViewModel, fragmentActivity, tellusContactLoader);
                            }
                        });


        // This must be filled before launch, because the callback reads it and can fire as soon as
        // the result is known.
        launcherHolder[0] = requestPermissionLauncher;
        requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        FragmentExtractContactBinding extractContactBinding =
                FragmentExtractContactBinding.inflate(inflater, container, false);

        fragmentActivity = getActivity();

        personsOfInterestAdapter = new PersonsOfInterestAdapter(this, this);
        personsOfInterestAdapter.setCurrentPersonTypeSet(1);

        extractContactBinding.personsOfInterest.setAdapter(personsOfInterestAdapter);

        if (fragmentActivity != null)
            requestPermissionNFetchContacts(
                    xpathViewModel, fragmentActivity, tellusContactLoader);

        // Opens AppHome and finishes the hosting activity, so Back does not return to the
        // registration flow.
        extractContactBinding.finishRegistration.setOnClickListener(v -> {
            if (fragmentActivity == null)
                return;

            Intent intent = new Intent(fragmentActivity, AppHome.class);
            startActivity(intent);
            fragmentActivity.finish();
        });

        return extractContactBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (personsOfInterestAdapter != null) {
            // The first resume after creation shows the loading state and asks for the permission.
            if (!mContactPermissionAlreadyAsked) {
                mContactPermissionAlreadyAsked = true;
                personsOfInterestAdapter.setLoading(true);
                requestPermissionNFetchContacts(
                        xpathViewModel, fragmentActivity, tellusContactLoader);
            }

            // Without a recorded grant the list is cleared. With one, contacts are fetched again
            // on each resume, so the list follows changes to the address book.
            if (!mContactPermissionGranted) {
                personsOfInterestAdapter.setLoading(false);
                personsOfInterestAdapter.submitList(null);
            } else {
                personsOfInterestAdapter.setLoading(true);
                mContactPermissionAlreadyAsked = true;

                requestPermissionNFetchContacts(
                        xpathViewModel, fragmentActivity, tellusContactLoader);
            }
        }
    }

    /**
     * Queries only the NUMBER column of the phone-data table, so a contact with several numbers
     * yields several rows. A null cursor (provider unavailable) just leaves the list empty apart
     * from the fixed entry added below.
     */
    private static void fetchContacts(
            XPathViewModel xpathViewModel,
            FragmentActivity fragmentActivity,
            OnLoadingTellusContact tellusContactLoader
    ) {
        Loader.getInstance(fragmentActivity).load(true);

        if (fragmentActivity == null)
            return;

        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};

        Cursor cursor = fragmentActivity.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null
        );

        ArrayList<String> contactList = new ArrayList<>();
        while (cursor != null && cursor.moveToNext()) {
            int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            // Removes spaces by splitting on single spaces and joining with nothing, e.g. " +242
            // 06 123 4567 " becomes "+242061234567"; other separators such as dashes are kept.
            String[] phoneParts = cursor.getString(phoneIndex).trim()
                    .split(" ");
            String phoneNumber = TextUtils.join("", phoneParts);

            // A linear contains check keeps the first occurrence, so the provider's row order is
            // preserved.
            if (!contactList.contains(phoneNumber))
                contactList.add(phoneNumber);
        }

        if (cursor != null)
            cursor.close();

        Loader.dismiss();

        // A fixed number is appended after de-duplication, so the list sent to the view model and
        // stored in the snapshot is never empty.
        contactList.add("+242000000000");

        previousContactList = contactList.toArray(new String[0]);

        // When called with null loader or view model, as from hasContactChanged, only the snapshot
        // is refreshed.
        if (tellusContactLoader != null && xpathViewModel != null)
            extractTellusUser(fragmentActivity, xpathViewModel, contactList, tellusContactLoader);
    }

    /**
     * Refetches contacts and compares the new snapshot with the previous one element by element,
     * in order. A reordering therefore counts as a change. When no earlier snapshot exists, the
     * stored value was null, so the result is true.
     */
    public static boolean hasContactChanged(FragmentActivity act) {
        if (!mContactPermissionGranted)
            return false;

        String[] tempPreviousContactList = previousContactList;

        fetchContacts(null, act, null);

        if (Arrays.equals(tempPreviousContactList, previousContactList))
            return false;

        return true;
    }

    /**
     * The LiveData is observed with the given owner, here the activity, so updates keep reaching
     * the callback until that owner is destroyed; each call adds another observer.
     */
    private static void extractTellusUser(
            LifecycleOwner lifecycleOwner,
            XPathViewModel xpathViewModel, ArrayList<String> contactList,
            OnLoadingTellusContact tellusContactLoader
    ) {
        xpathViewModel.extractUserFromContacts(contactList).observe(
                lifecycleOwner,
                tellusContactLoader::onTellusContactLoaded
        );
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onUserFollowed(UserLightPrecis userLightPrecis, int position, boolean isFollow) {
        PersonOfInterestFragment.handlePOIFollow(
                userLightPrecis, position, isFollow, xpathViewModel,
                personsOfInterestAdapter, this
        );
    }

    @Override
    public void onUserDiscovered(UserLightPrecis userLightPrecis, int position, boolean isDiscover) {
        PersonOfInterestFragment.handlePOIDiscover(
                userLightPrecis, position, isDiscover, xpathViewModel,
                personsOfInterestAdapter, this
        );
    }

    @Override
    public void onUserSelected(UserLightPrecis connectedUser, int position) {

    }

    /**
     * Receives the paged list of app users matched from the contact numbers.
     */
    public interface OnLoadingTellusContact {
        void onTellusContactLoaded(PagedList<UserLightPrecis> tellusUserFromContactList);
    }

    @Override
    public void onParticipantAdded(UserLightPrecis item, int position, LayoutUserPrecisActionsBinding holder) {

    }
}
