package cg.tellus4leyam.nwa.uiController.notifications.hub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutNoFeedBinding;
import cg.tellus4leyam.nwa.databinding.LayoutNotifSharableItemBinding;
import cg.tellus4leyam.nwa.databinding.LayoutNotifSocializationItemBinding;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.entity.NotifPrecis;
import cg.tellus4leyam.nwa.room.entity.ShareableFlag;
import cg.tellus4leyam.nwa.viewModel.data.SharableNotifData;

/**
 * Adapter grérant un context adapter attachée à <b>l'ensemble
 * des notifications reçu / vues</b>.
 *
 * Assure également <b>l'affichage</b> d'une vue dédiée lorsqu'il
 * n'y a aucune notification.
 *
 * @implSpec Utilisation d'un <b>{@link DiffUtil.ItemCallback
 * comparateur / callback.}</b>
 */
public class NotificationHubAdapter extends LoaderRecyclerViewAdapter<LoaderRecyclerViewAdapter.LoaderAdapterViewHolder, NotifPrecis> {
    /**
     * Type de vue des notifications sociales
     */
    private static final int SOCIAL_NOTIF_TYPE = 75;


    /**
     * Type de vue des notifications <b>partageables</b>
     */
    private static final int SHARABLE_NOTIF_TYPE = 76;

    /**
     * controller d'évènement associée une notification
     */
    private NotifListener notifListener;


    private Context applicationContext = null;

    /**
     * Indique que la liste sera vidée avant d'être repeuplée ;
     * la vue d'absence de notification n'est alors pas affichée
     */
    private boolean clearBeforeToPopulate;

    /**
     * Lors de la création d'un adapter, il est nécessaire de passer
     * en argument <b>un comparateur</b>. Un comparateur permet de
     * <b>comparer deux éléments dans un ensemble d'élément</b>.
     *
     * @param notifListener - écouteur des actions sur les notifications
     */
    NotificationHubAdapter(NotifListener notifListener) {
        // Rows are identified by id alone. Contents count as equal when the trimmed messages match
        // ignoring case and state, owner and timestamp are equal, so changes in any other field do
        // not trigger a rebind.
        super(null, new DiffUtil.ItemCallback<NotifPrecis>() {
            @Override
            public boolean areItemsTheSame(@NonNull NotifPrecis notifPrecis, @NonNull NotifPrecis t1) {
                return notifPrecis.getId() == t1.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull NotifPrecis notifPrecis, @NonNull NotifPrecis t1) {
                return notifPrecis.getMessage().trim().equalsIgnoreCase(t1.getMessage().trim())
                        && notifPrecis.getNotificationState() == t1.getNotificationState()
                        && notifPrecis.getOwnerId() == t1.getOwnerId()
                        && notifPrecis.getTimeStamp() == t1.getTimeStamp();
            }
        });
        this.notifListener = notifListener;
    }

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
    }

    @Override
    public int getItemCount() {
        // itemCount is read only after the base method has run.
        super.getItemCount();
        // With no items, one extra row is reported for the empty-state view. When the list is
        // about to be cleared and repopulated, zero rows are reported so that view does not flash.
        if (this.itemCount == 0 && !this.clearBeforeToPopulate)
            return 1; //une ligne pour la vue d'absence de notification
        else return this.itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The empty row gets a type that matches neither notification type, so onCreateViewHolder
        // falls through to the empty-state holder.
        if (this.itemCount == 0) return -100; //for no user
        NotifPrecis concernedNotif = this.getItem(position);
        if (concernedNotif != null) {
            // Types 43 to 47 use the sharable layout. Every other type, including unknown ones,
            // uses the social layout.
            switch (concernedNotif.getNotifType()) {
                case 45:
                case 46:
                case 47:
                case 43:
                case 44:
                    return SHARABLE_NOTIF_TYPE;
                default:
                    return SOCIAL_NOTIF_TYPE;
            }
        }

        // Reached only when there is no item at this position; the base class then chooses the
        // type.
        return super.customGetItemViewType(this.itemCount, position);
    }


    @NonNull
    @Override
    public GeneralNotifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty-state holder is inflated on every call, but it is returned only when the view
        // type matches neither notification type.
        NoUserViewHolder noUserViewHolder = new NoUserViewHolder(LayoutNoFeedBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));

        switch (viewType) {
            case SHARABLE_NOTIF_TYPE:
                return new NotifSharableViewHolder(LayoutNotifSharableItemBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        this.notifListener);

            case SOCIAL_NOTIF_TYPE:
                return new NotifSocializationViewHolder(LayoutNotifSocializationItemBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        this.notifListener);

        }

        return noUserViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LoaderAdapterViewHolder h, int position) {
        // Cached from the first bound row. SharableNotifData needs the application as a TellusApp.
        if (this.applicationContext == null) {
            this.applicationContext = h.itemView.getContext().getApplicationContext();
        }

        /*
         * Lorsque vous avez affaire à deux viewHolder ou plus, il est
         * nécessaire de différencié l'un des autres au travers de leur classe
         */

        //Cas où l'on traite une notification socialisée
        if (h instanceof NotifSocializationViewHolder) {
            NotifSocializationViewHolder socialHolder = ((NotifSocializationViewHolder) h);
            // If the application is not a TellusApp, no data is set on the row and the listener is
            // not told the row loaded.
            if (this.applicationContext instanceof TellusApp) {
                SharableNotifData sharableNotifData = new SharableNotifData(this.getItem(position),
                        (TellusApp) this.applicationContext);
                if (this.notifListener != null)
                    this.notifListener.onNotifLoaded(sharableNotifData, position);

                //On affiche l'item associé à cette notification
                socialHolder.notifSocializationItemBinding.setNotifData(sharableNotifData);
            }

            // Pending bindings are run now rather than on the next frame, so the row is measured
            // with its new data before it is shown.
            if (socialHolder.notifSocializationItemBinding.hasPendingBindings())
                socialHolder.notifSocializationItemBinding.executePendingBindings();
            return;
        }

        //Cas où l'on traite une notification partageable
        if (h instanceof NotifSharableViewHolder) {
            NotifSharableViewHolder sharableHolder = ((NotifSharableViewHolder) h);
            if (this.applicationContext instanceof TellusApp) {
                SharableNotifData sharableNotifData = new SharableNotifData(this.getItem(position),
                        (TellusApp) this.applicationContext);
                if (this.notifListener != null)
                    this.notifListener.onNotifLoaded(sharableNotifData, position);

                //On affiche l'item associé à cette notification
                sharableHolder.notifSharableItemBinding.setNotifData(sharableNotifData);
            }

            if (sharableHolder.notifSharableItemBinding.hasPendingBindings())
                sharableHolder.notifSharableItemBinding.executePendingBindings();
            return;
        }

        //Cas d'aucune notification pour l'utilisateur
        NoUserViewHolder noUserViewHolder = ((NoUserViewHolder) h);
        // The refresh button and top text of the shared empty layout are never used in this list.
        noUserViewHolder.layoutNoFeedBinding.btRefresh.setVisibility(View.GONE);
        noUserViewHolder.layoutNoFeedBinding.shortContentTopText.setVisibility(View.GONE);

        // While loading, the empty row shows only the spinner. Otherwise it shows only the "no
        // notification yet" message.
        if (this.isLoading) {
            noUserViewHolder.layoutNoFeedBinding.loaderIndicator.setVisibility(View.VISIBLE);
            noUserViewHolder.layoutNoFeedBinding.noFeedsText.setVisibility(View.GONE);
        } else {
            noUserViewHolder.layoutNoFeedBinding.loaderIndicator.setVisibility(View.GONE);
            noUserViewHolder.layoutNoFeedBinding.noFeedsText.setVisibility(View.VISIBLE);
            noUserViewHolder.layoutNoFeedBinding.setNoContentMessage(noUserViewHolder
                    .layoutNoFeedBinding.getRoot().getContext().getString(R.string.message_no_yet_notification));
        }
    }

    /**
     * Set this to true before clearing and refilling the list so that getItemCount hides the
     * empty-state row meanwhile.
     */
    void setClearBeforeToPopulate(boolean clearBeforeToPopulate) {
        this.clearBeforeToPopulate = clearBeforeToPopulate;
    }

    /**
     * interface controlant les actions se déroulant sur une notification
     */
    public interface NotifListener {
        /**
         * Appelée lorsqu'une  notification est cliquée
         *
         * @param notifItem  notification cliquée
         * @param notifIndex sa postion
         */
        void onNotifClicked(boolean anEvent, SharableNotifData notifItem, int notifIndex);

        /**
         * Appelée une fois que la notification est chargée au niveau de l'IU
         *
         * @param loadedNotif  notification chargée
         * @param loadedNotifIndex sa postion
         */
        void onNotifLoaded(SharableNotifData loadedNotif, int loadedNotifIndex);

        /**
         * Appelée lorsqu'un sharable associé est cliqué
         *
         * @param sharableItem  sharable associé à la notification cliquée et pouvant être un <b>event
         *                      ou un moment</b>
         * @param sharableIndex sa postion
         */
        void onSharableClicked(boolean anEventFlag, ShareableFlag sharableItem, int sharableIndex);

        /**
         * Appelée lorsqu'une notifications sociale est cliquée
         *
         * @param ownerNotif  notification cliquée
         * @param feedsIndex  sa postion
         */
        void onSocialNotifClicked(NotifPrecis ownerNotif, int feedsIndex);
    }

    /**
     * Vue view holder associée à <b>Notification partageable</b>
     */
    private class NotifSharableViewHolder extends GeneralNotifViewHolder {
        LayoutNotifSharableItemBinding notifSharableItemBinding;

        final NotifListener notifListener;

        NotifSharableViewHolder(LayoutNotifSharableItemBinding binding, NotifListener notifListener) {
            super(binding.getRoot());

            this.notifListener = notifListener;
            this.notifSharableItemBinding = binding;

            if (notifListener != null) {
                // The "see all" button and the message text report the same notification click.
                this.notifSharableItemBinding.btSeeAll.setOnClickListener(v -> {
                    notifListener.onNotifClicked(this.notifSharableItemBinding.getNotifData().isAnEvent(),
                            this.notifSharableItemBinding.getNotifData(), this.getAdapterPosition());
                });

                this.notifSharableItemBinding.notificationMessage.setOnClickListener(v -> {
                    notifListener.onNotifClicked(this.notifSharableItemBinding.getNotifData().isAnEvent(),
                            this.notifSharableItemBinding.getNotifData(), this.getAdapterPosition());
                });

                // The clicked sharable is the concerned event when the data marks an event, and
                // the concerned moment otherwise.
                this.notifSharableItemBinding.sharableImage.setOnClickListener(v -> {
                    boolean anEvent = this.notifSharableItemBinding.getNotifData().isAnEvent();
                    ShareableFlag concernedSharable = anEvent ?
                            this.notifSharableItemBinding.getNotifData().getConcernedEvent()
                            : this.notifSharableItemBinding.getNotifData().getConcernedMoment();
                    notifListener.onSharableClicked(anEvent,
                            concernedSharable, this.getAdapterPosition());
                });

                // Unlike the image alone, the surrounding layout reports a click only when the
                // adapter still holds an item at this position.
                this.notifSharableItemBinding.sharableImageLayout.setOnClickListener(v -> {
                    int indexElement = this.getAdapterPosition();
                    SharableNotifData notifData = this.notifSharableItemBinding.getNotifData();
                    NotifPrecis item = NotificationHubAdapter.this.getItem(indexElement);
                    if (item != null) {
                        boolean anEvent = notifData.isAnEvent();
                        ShareableFlag concernedSharable = anEvent ? notifData.getConcernedEvent()
                                : notifData.getConcernedMoment();
                        notifListener.onSharableClicked(anEvent, concernedSharable,
                                indexElement);
                    }

                });
            }
        }

    }

    /**
     * Vue view holder associée à <b>Notification social ou socialité</b>
     */
    private class NotifSocializationViewHolder extends GeneralNotifViewHolder {
        LayoutNotifSocializationItemBinding notifSocializationItemBinding;

        final NotifListener notifListener;

        NotifSocializationViewHolder(LayoutNotifSocializationItemBinding binding,
                                     NotifListener notifListener) {
            super(binding.getRoot());
            this.notifListener = notifListener;
            this.notifSocializationItemBinding = binding;

            if (notifListener != null) {
                // Both the notification and its position are read when the click happens, not when
                // the holder is created, because holders are reused for other rows.
                this.notifSocializationItemBinding.viewProfil.setOnClickListener(v ->
                        notifListener.onSocialNotifClicked(NotificationHubAdapter.this.getItem(this.getAdapterPosition()),
                                this.getAdapterPosition()));
            }
        }
    }

    /**
     * Vue view holder associée à <b>aucune notification</b>
     */
    class NoUserViewHolder extends GeneralNotifViewHolder {
        LayoutNoFeedBinding layoutNoFeedBinding;

        NoUserViewHolder(LayoutNoFeedBinding layoutNoFeedBinding) {
            super(layoutNoFeedBinding.getRoot());
            this.layoutNoFeedBinding = layoutNoFeedBinding;
        }
    }

    /**
     * template d'un view holder generique
     */
    class GeneralNotifViewHolder extends LoaderRecyclerViewAdapter.LoaderAdapterViewHolder {
        GeneralNotifViewHolder(View itemView) {
            super(itemView);
        }
    }
}
