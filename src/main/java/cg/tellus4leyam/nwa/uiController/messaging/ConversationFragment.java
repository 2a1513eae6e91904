package cg.tellus4leyam.nwa.uiController.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import cg.tellus4leyam.nwa.databinding.FragmentConversationBinding;
import cg.tellus4leyam.nwa.databinding.FragmentMessageBinding;
import cg.tellus4leyam.nwa.databinding.LayoutConversationSwitchBinding;
import cg.tellus4leyam.nwa.databinding.LayoutItemHomeTabBinding;
import cg.tellus4leyam.nwa.databinding.LayoutSetConversationBinding;
import cg.tellus4leyam.nwa.databinding.LayoutUserPrecisActionsBinding;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.general.UserDiffItemCallBack;
import cg.tellus4leyam.nwa.general.firebase.FireBaseNotificationCenter;
import cg.tellus4leyam.nwa.general.users.PersonOfInterestFragment;
import cg.tellus4leyam.nwa.general.users.PersonsOfInterestAdapter;
import cg.tellus4leyam.nwa.room.entity.DiscoveryPrecis;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.feeds.HomeSectionsPagerAdapter;
import cg.tellus4leyam.nwa.uiController.feeds.XPathAdapter;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.viewModel.ConversationViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public class ConversationFragment extends Fragment implements Outsider.MultipleOutsiderLinker, MessageAdapter.MessageListener,
        HomeSectionsPagerAdapter.BadgedTabFragment, XPathAdapter.ModifierCallBack, PersonsOfInterestAdapter.UserActionListener {

    private LayoutItemHomeTabBinding mCustomTab;
    private BottomSheetBehavior bottomSheetBehavior;
    private LayoutSetConversationBinding conversationSearchArea;
    private LayoutConversationSwitchBinding conversationSwitchArea;
    private XPathAdapter<UserLightPrecis> conversationUserSwitchAdapter;
    private Outsider.Outsidable readyOutsidable;
    private Context context = null;

    private ConversationViewModel conversationViewModel;
    private FragmentMessageBinding fragmentMessageBinding;
    private MessageAdapter conversationAdapter;
    private MessageFragment messageThreadFragment;
    static int currentBottomSheetState = -1000;

    public ConversationFragment() {
        // Required empty public constructor
    }

    public static ConversationFragment newInstance() {
        ConversationFragment fragment = new ConversationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        conversationViewModel = ViewModelProviders.of(this).get(ConversationViewModel.class);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentConversationBinding fragmentConversationBinding = FragmentConversationBinding.inflate(inflater, container, false);
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentMessageBinding.getRoot());
        conversationAdapter = new MessageAdapter(this, MessageAdapter.TYPE_CONVERSATION_DISPLAY);
        getConnectedUserConversations();
        initConversationSwitchArea(conversationSwitchArea);

        FireBaseNotificationCenter fireBaseNotificationCenter = FireBaseNotificationCenter.getInstance((TellusApp) conversationViewModel.getApplication());
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null)
            fireBaseNotificationCenter.getLiveMessageNotifCounter().observe(fragmentActivity, counter -> setUnreadBadge((int) counter));
        return fragmentConversationBinding.getRoot();
    }

    private void initConversationSwitchArea(LayoutConversationSwitchBinding conversationSwitchArea) {
        conversationUserSwitchAdapter = new XPathAdapter<>(859, "", 0,
                this, () -> {

        }, new UserDiffItemCallBack.StrictUserDiffItemCallback(), this);

        conversationSwitchArea.conversationOwners.setAdapter(conversationUserSwitchAdapter);
        conversationSwitchArea.getRoot().setVisibility(View.GONE);
    }

    private void setUnreadBadge(int currentUnreadMessages) {
        LayoutItemHomeTabBinding customTab = mCustomTab;
        if (customTab == null) return;

        if (currentUnreadMessages == 0)
            customTab.tabBadge.setVisibility(View.GONE);
        else {
            customTab.tabBadge.setVisibility(View.VISIBLE);
            customTab.setCount(currentUnreadMessages);
            customTab.executePendingBindings();
        }
    }

    @Override
    public void onMessageClicked(MessagePrecis data, int pos) {
        Context context = getContext();

        UserPrecis connectedUser = AppHome.getConnectedUser();

        if (context == null || connectedUser == null) return;

        UserLightPrecis mes = new UserLightPrecis(connectedUser.getId() == data.getOwnerId() ? data.getReceiverId() : data.getOwnerId(),
                connectedUser.getId() == data.getOwnerId() ? data.getReceiverPseudo() : data.getOwnerPseudo(), "",
                connectedUser.getId() == data.getOwnerId() ? data.getReceiverAvatar() : data.getOwnerAvatar(), "");
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {

                    case BottomSheetBehavior.STATE_DRAGGING:
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        conversationSearchArea.getRoot().setVisibility(View.VISIBLE);
                        conversationSwitchArea.getRoot().setVisibility(View.GONE);

                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:

                        conversationSearchArea.getRoot().setVisibility(View.INVISIBLE);
                        conversationSwitchArea.getRoot().setVisibility(View.VISIBLE);
                        if (messageThreadFragment != null && currentBottomSheetState != BottomSheetBehavior.STATE_EXPANDED)
                            messageThreadFragment.onResume();
                    default:

                        break;
                }
                currentBottomSheetState = newState;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        loadConversationSwitchArea(conversationAdapter.getCurrentList(), data);
        loadAllMessageArea(mes);
    }

    private void loadAllMessageArea(UserLightPrecis mes) {
        messageThreadFragment = MessageFragment.newInstance();
        messageThreadFragment.setMessageReceiver(mes);
        messageThreadFragment.initMessageViewer(fragmentMessageBinding, this);
    }

    private void loadConversationSwitchArea(PagedList<MessagePrecis> list, MessagePrecis data) {
        if (list == null) return;

        conversationSwitchArea.getRoot().setVisibility(View.VISIBLE);
        conversationSearchArea.getRoot().setVisibility(View.INVISIBLE);

        conversationSwitchArea.btCloseConversation.setOnClickListener(v -> {
            conversationSwitchArea.getRoot().setVisibility(View.GONE);
            conversationSearchArea.getRoot().setVisibility(View.VISIBLE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

        ArrayList<UserLightPrecis> currentConversationsHolder = new ArrayList<>();

        UserPrecis connectedUser = AppHome.getConnectedUser();
        conversationSwitchArea.setUserLightPrecis(new UserLightPrecis(
                connectedUser.getId() == data.getOwnerId() ? data.getReceiverId() : data.getOwnerId(),
                connectedUser.getId() == data.getOwnerId() ? data.getReceiverPseudo() : data.getOwnerPseudo(), "visit profile",
                connectedUser.getId() == data.getOwnerId() ? data.getReceiverAvatar() : data.getOwnerAvatar(), ""));
        for (MessagePrecis messageData : list) {
            UserLightPrecis mes = new UserLightPrecis(connectedUser.getId() == messageData.getOwnerId() ? messageData.getReceiverId() : messageData.getOwnerId(),
                    connectedUser.getId() == messageData.getOwnerId() ? messageData.getReceiverPseudo() : messageData.getOwnerPseudo(), "visit profile",
                    connectedUser.getId() == messageData.getOwnerId() ? messageData.getReceiverAvatar() : messageData.getOwnerAvatar(), "");
            currentConversationsHolder.add(mes);
        }

        conversationUserSwitchAdapter.setSourceSwitched(true);
        conversationUserSwitchAdapter.setTmpList(currentConversationsHolder);
        conversationUserSwitchAdapter.notifyDataSetChanged();
    }

    private void getConnectedUserConversations() {
        conversationViewModel.getUsersConversation().observe(getViewLifecycleOwner(), messagePrecis -> {
            conversationAdapter.setLoading(false);

            if (messagePrecis.size() > 0) {
                conversationAdapter.setClearBeforeChatStart(true);
                conversationAdapter.notifyDataSetChanged();
            }

            conversationAdapter.submitList(messagePrecis);
        });
    }

    private void launchMessageReceiverSelector() {

        UserPrecis user = AppHome.getConnectedUser();
        if (context == null || user == null)
            return;

        setReadyOutsidable(PersonOfInterestFragment.newInstance(user.getId(), 4));
        Outsider.launchOutsider(context, this, "New chat");
    }

    @Override
    public Outsider.Outsidable getOutsidable() {
        return getReadyOutsidable();
    }

    @Override
    public Outsider.Outsidable getReadyOutsidable() {

        return readyOutsidable;
    }

    @Override
    public void setReadyOutsidable(Outsider.Outsidable readyOutsidable) {

        this.readyOutsidable = readyOutsidable;
    }

    @Override
    public void onDataFullyLoaded(ArrayList<DiscoveryPrecis> preselectedItems) {

    }

    @Override
    public void messageLoaded(MessagePrecis data, int pos) {

    }

    @Override
    public void onMessageSelected(MessagePrecis data, int pos) {

    }

    @Override
    public void setCurrentCustomTabView(LayoutItemHomeTabBinding currentTabBinding) {
        mCustomTab = currentTabBinding;
    }

    @Override
    public void onUserSelected(UserLightPrecis userLight, int pos) {
        UserLightPrecis currentConversationUserLightPrecis = userLight;

        conversationSwitchArea.setUserLightPrecis(currentConversationUserLightPrecis);
        loadAllMessageArea(currentConversationUserLightPrecis);
    }

    @Override
    public void onParticipantAdded(UserLightPrecis userLight, int holderPos, LayoutUserPrecisActionsBinding userPrecisActionsBinding) {

    }

    @Override
    public void onUserDiscovered(UserLightPrecis pseudo, int holderPos, boolean isInfo) {

    }

    @Override
    public void onUserFollowed(UserLightPrecis pseudo, int holderPos, boolean doFollow) {

    }
}
