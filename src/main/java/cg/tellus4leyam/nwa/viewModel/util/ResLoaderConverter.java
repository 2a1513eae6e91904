/*
 * Static helpers that bind data onto Android views: loading images through Glide, tinting a view's
 * background from an image's palette, formatting counts and relative times, setting hashtag-aware
 * text, and pulling event fields out of a description string. Every event helper passes the raw
 * description to EventInfoManager.parseEventInfo and reads fixed positions of the returned array:
 * 0 for the name, 1 for the duration, 2 for the start date and time, and 5 for the text given to
 * updateText. The two AsyncTask image loaders build the Glide request in doInBackground and attach
 * it to the view in onPostExecute. Layout helpers edit the view's current LayoutParams and push
 * them back with setLayoutParams. Apart from constants, nothing is kept between calls.
 */
package cg.tellus4leyam.nwa.viewModel.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;
import cg.tellus4leyam.nwa.viewModel.data.SharableNotifData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Holds only static members and constants, so callers use it without creating an instance.
 */
@SuppressWarnings("unused")
public class ResLoaderConverter {
    /**
     * Log tag used by extractEventMonth when a parse fails.
     */
    private static final String TAG = "test";
    /**
     * Short month names, indexed 0 for January to 11 for December; extractEventMonth shows an
     * entry from this array whichever form the month arrives in, so its length bounds both
     * lookups.
     */
    public final static String[] month={"Jan","Feb","Mar","Apr","May","June","July","Aug","Sep","Oct","Nov","Dec"};
    /**
     * Full month names in the same order as month, so an index found here by name maps straight to
     * the short name at the same index.
     */
    public final static String[] completeMonth={"January","February","March","April","May","June","July","August","September","October","November","December"};

    /**
     * A null or blank URL builds no request: picRequest stays null, onPostExecute skips the load,
     * and the view keeps whatever drawable it already had.
     */
    public static void loadImage(ImageView event_image, String imageUrl){
        new AsyncTask<LoadImageTaskParameter<ImageView>, Void, ImageView>(){

            // Written in doInBackground and read in onPostExecute; AsyncTask runs onPostExecute
            // after doInBackground returns, so the field is set before it is read.
            RequestBuilder<Drawable> picRequest=null;

            @Override
            protected ImageView doInBackground(LoadImageTaskParameter ... param) {
                LoadImageTaskParameter<ImageView> pararmImageView = param[0];
                String url = pararmImageView.getImageUrl();
                if(url != null && !TextUtils.isEmpty(url.trim())){
                    // Only the request is built here; into() must run on the main thread, so it
                    // waits for onPostExecute.
                    picRequest = Glide.with(pararmImageView.getCurrentImage()).load(pararmImageView.getImageUrl());
                }
                // Returning the view hands it to onPostExecute as the load target.
                return pararmImageView.getCurrentImage();
            }

            @Override
            protected void onPostExecute(ImageView imageView) {
                super.onPostExecute(imageView);
                // Placeholder and error use the same drawable, so a failed load looks the same as
                // a pending one.
                if (picRequest!=null){
                    picRequest.
                            placeholder(R.drawable.event_vector_placeholder)
                            .error(R.drawable.event_vector_placeholder)
                            .into(imageView);
                }


            }
        }.execute(new LoadImageTaskParameter<>(event_image, imageUrl));
    }

    /**
     * The image is not shown; it only supplies colours for a gradient that becomes the view's
     * background, and the background changes only inside onResourceReady.
     */
    public static void loadPalette(View event_image, String url_image){
        Glide.with(event_image).asBitmap().load(url_image).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // asBitmap makes Glide deliver a Bitmap, the first frame for an animated image.
                Palette.from(resource).generate((palette)-> {
                    // Palette is built asynchronously and delivered to this listener; on a null
                    // palette the background stays as it was.
                    if (palette!=null){
                        // Fallback returned by both getters when the palette has no light-vibrant
                        // or dominant swatch.
                        int defaultColor = Color.parseColor("#77fafafa");
                        // For a colour whose alpha byte is 0x10 or more, toHexString gives eight
                        // digits with alpha first, so substring(2) below keeps only RRGGBB.
                        String color = Integer.toHexString(palette.getLightVibrantColor(defaultColor));
                        String color1 = Integer.toHexString(palette.getDominantColor(defaultColor));

                        // Each stop is a new alpha shifted into the top byte plus the old RGB: a
                        // dominant colour ff336699 gives 0x66000000 + 0x336699 = 0x66336699. The
                        // dominant colour sits at both ends with alpha 0x66 and the light vibrant
                        // colour in the middle with alpha 0x55, running bottom-right to top-left.
                        GradientDrawable gradientDrawable = new GradientDrawable(
                                GradientDrawable.Orientation.BR_TL,
                                new int[] {(Integer.parseInt("66",16)<<24) +
                                        Integer.parseInt(color1.substring(2),16),
                                        (Integer.parseInt("55",16)<<24) +
                                                Integer.parseInt(color.substring(2),16),
                                        (Integer.parseInt("66",16)<<24) +
                                                Integer.parseInt(color1.substring(2),16)
                                });
                        // Replaces the view's previous background drawable.
                        event_image.setBackground(gradientDrawable);
                    }
                });

            }
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // this is called when imageView is cleared on lifecycle call or for
                // some other reason.
                // if you are referencing the bitmap somewhere else too other than this imageView
                // clear it here as you can no longer have the bitmap
            }
        });


    }

    /**
     * formatCount writes the abbreviated number first, then this reads it back from the view and
     * appends the unit: 1500 shows "1k likes " and 1 shows "1 like ". Zero also takes the
     * singular, "0 like ".
     */
    public static void displayLikes(TextView nb_likes, long likes) {
        formatCount(nb_likes, likes);
        nb_likes.setText(nb_likes.getText() + (likes > 1 ? " likes " : " like "));
    }

    /**
     * Unlike loadImage, a request is always built: a null or blank URL loads the avatar
     * placeholder resource instead, so the view is reset either way. Both branches circle-crop.
     */
    public static void loadRoundImage(ImageView event_image, String imageUrl){
        new AsyncTask<LoadImageTaskParameter<View>, Void, View>(){

            RequestBuilder<Drawable> picRequest=null;

            @Override
            protected View doInBackground(LoadImageTaskParameter... param) {
                LoadImageTaskParameter<View> pararmImageView = param[0];
                String url = pararmImageView.getImageUrl();
                View currentImage = pararmImageView.getCurrentImage();
                if(url != null && !TextUtils.isEmpty(url.trim())){
                    picRequest = Glide.with(pararmImageView.getCurrentImage())
                            .load(url).circleCrop();
                }
                else {
                    picRequest = Glide.with(pararmImageView.getCurrentImage())
                            .load(R.drawable.place_holder_user_avatar).circleCrop();
                }
                return currentImage;
            }

            @Override
            protected void onPostExecute(View imageSimpleTarget) {
                // picRequest is set on both branches of doInBackground, so it is not null here,
                // and the cast holds because the task is started with an ImageView.
                picRequest.placeholder(R.drawable.place_holder_user_avatar).into((ImageView) imageSimpleTarget);
            }
        }.execute(new LoadImageTaskParameter<>(event_image, imageUrl));
    }


    /**
     * 2500 gives "2k views" and 1 gives "1 view".
     */
    public static void setSharableViewCount(TextView viewCount,  long nbView) {
        appendTextView(viewCount, " view", nbView);
    }

    /**
     * The string always starts with the prefix, so it is never blank and the 3-argument updateText
     * always sets it, with no length cap.
     */
    public static void setRelayer(TextView txtRelayDlg, String pseudo) {
        updateText(txtRelayDlg, "Relayed by @"+pseudo, false);
    }

    /**
     * Resolves the resource and delegates, so a blank resource string clears the view like any
     * blank text.
     */
    public static void updateText(TextView textView, int stringId,  boolean toHashtagger, int max) {
        updateText(textView, textView.getContext().getString(stringId), toHashtagger,  max);
    }

    /**
     * trim() is called on aboutMe before any check, so it must be non-null. The home and non-home
     * placeholders and a real bio all go through updateText with the same max of 500.
     */
    public static void getBio(TextView textView, String aboutMe, Boolean isHome,  boolean toHashtagger) {
        if(aboutMe.trim().isEmpty()){
            if(!isHome)
                updateText(textView, textView.getContext().getString(R.string.empty_about_me), toHashtagger,  500);
            else updateText(textView, textView.getContext().getString(R.string.empty_about_me_home), toHashtagger,  500);
        }
        else updateText(textView, aboutMe, toHashtagger,  500);
    }

    /**
     * Blank or null text clears the view and returns before spacing and hashtag handling run.
     * Otherwise the text is set before handle is called, because handle receives only the view,
     * not the string.
     */
    public static void updateText(TextView textView, String text,  boolean toHashtagger, int max) {
        if(TextUtils.isEmpty(text) || text == null || text.trim().isEmpty()){
            textView.setText("");
            return;
        }
        else textView.setText(text);
        textView.setLineSpacing(0, 1.4f);
        // The callback given to create ignores every hashtag it receives.
        TagWordsHelper.Creator.create((hashtag)->{
        }).handle(textView, toHashtagger, max);
    }

    /**
     * For a non-event item the text depends on ownership: matching ids give the edit prompt, any
     * other owner gets a DM prompt with their pseudo.
     */
    public static void setUpMomentAction(TextView momentAction, CommonSharable shared) {
        UserPrecis connectedUser = AppHome.getConnectedUser();
        if(shared == null || momentAction == null) return;
        if(shared.isEvent()) momentAction.setVisibility(View.GONE);
        else {
            momentAction.setText(
                    connectedUser.getId() == shared.getOwnerInfo().getId()
                            ? "Touch to edit your moment"
                            : "Send a DM reply to "+shared.getOwnerInfo().getPseudo());
        }
    }

    /**
     * Differs from the 4-argument form on blank input: here the view keeps its previous text
     * instead of being cleared, and no length limit is passed.
     */
    public static void updateText(TextView textView, String text,  boolean toHashtagger) {
        if(TextUtils.isEmpty(text) || text == null || text.trim().isEmpty()){
            return;
        }
        else textView.setText(text);
        textView.setLineSpacing(0, 1.4f);
        TagWordsHelper.Creator.create((hashtag)->{
        }).handle(textView, toHashtagger, Integer.MAX_VALUE);
    }

    /**
     * The cast binds to nbView before the division, and integer division truncates: 1999999 shows
     * "1M", 2500 shows "2k", and values from 100 to 999 show hundreds with a ".h" suffix, so 150
     * shows "1.h". Below 100 the number is shown as is.
     */
    private static void formatCount(TextView viewCount, long nbView) {
        viewCount.setText(
                nbView>=1000000 ?
                        (int)nbView/1000000+"M":
                        nbView>=1000?
                                (int)nbView/1000+"k":
                                nbView>=100?
                                        (int)nbView/100+".h":
                                        ""+nbView


        );
    }


    /**
     * The suffix is added after the formatted count, and an "s" follows when nbView exceeds 1,
     * append is not empty and it has no "ing". So " Follower" becomes " Followers", but "
     * Following" stays as it is.
     */
    private static void appendTextView(TextView viewCount, String append,  long nbView) {
        formatCount(viewCount, nbView);
        StringBuilder sbld = new StringBuilder(viewCount.getText().toString()+append);
        if(nbView>1 && !TextUtils.isEmpty(append) && !append.contains("ing")){
            sbld.append("s");
        }
        viewCount.setText(sbld.toString());
    }

    public static void loadNotifMainImage(ImageView event_image, String imageUrl, boolean isEventCreationNuance){
        if(!isEventCreationNuance)
            loadImage(event_image, imageUrl);
        else{
            event_image.setImageDrawable(null);
            event_image.setBackground(event_image.getContext().getResources().getDrawable(
                    SharableNotifData.getEventColor()));
        }
    }

    public static void getEventDescription(TextView descTextView, String description,  boolean toHashtagger, int max) {
        if(description == null || TextUtils.isEmpty(description.trim()))return;
        String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(description);
        if(eventInfo.length>5){
            ResLoaderConverter.updateText(descTextView, eventInfo[5],  toHashtagger, max);
        }
    }

    /**
     * 2 gives "2 Followers" and 1 gives "1 Follower".
     */
    public static void displayFollower(TextView viewCount, int nbView){
        appendTextView(viewCount, " Follower", nbView);
    }

    /**
     * The suffix contains "ing", so it is never pluralised: 3 gives "3 Following".
     */
    public static void displayFollowing(TextView viewCount, int nbView){
        appendTextView(viewCount, " Following", nbView);
    }

    /**
     * Empty suffix, so no "s" is added and only the abbreviated count is written.
     */
    public static void displayCount(TextView viewCount, long nbView){
        appendTextView(viewCount,"", nbView);
    }

    public static void displayTimeLapse(TextView viewCount, long timeInSeconds){
        viewCount.setText(getTimeLapse(timeInSeconds));
    }

    /**
     * timeInSeconds is Unix time in seconds; it is scaled to milliseconds and subtracted from now.
     * Each bucket truncates: 7,200,000 ms ago gives "2 hours ago" and 5,400,000 ms gives "1 hour
     * ago". A future time gives a negative gap and so "Just now". Past a week only weeks are
     * counted, with no months or years.
     */
    public static String getTimeLapse(long timeInSeconds) {

        String res;
        // Multiplying by 1000L keeps the arithmetic in long, so seconds since the epoch do not
        // overflow an int.
        long millis=(new Date().getTime())-(timeInSeconds*1000L);
        if(millis<60000L)
        {
            res="Just now";
        }else if(millis<3600000L)
        {
            long minutes=millis/60000L;
            res=(minutes>1?minutes+" minutes ago": minutes+" minute ago");
        }else if(millis<86400000L)
        {
            long hours=millis/3600000L;
            res=(hours>1?hours+" hours ago": hours+" hour ago");
        }else if(millis<604800000L)
        {
            long days=millis/86400000L;
            res=(days>1?days+" days ago": days+" day ago");
        }else
        {
            long weeks=millis/604800000L;
            res=(weeks>1?weeks+" weeks ago": weeks+" week ago");
        }
        return res;
    }



    /**
     * The bullet entity is rendered by HtmlCompat as a bullet character; setEventName below writes
     * the same field as plain text.
     */
    public static void extractNameFromDescription(TextView eventName, String description){
        if(description == null || TextUtils.isEmpty(description.trim()))return;
        String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(description);
        if(eventInfo.length>0){
            String name = eventInfo[0];
            eventName.setText(HtmlCompat.fromHtml(" &#8226; " + name, HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
    }

    public static void setEventName(TextView eventName, String description){
        if(description == null || TextUtils.isEmpty(description.trim()))return;
        String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(description);
        if(eventInfo.length>0){
            String name = eventInfo[0];
            eventName.setText(name);
        }
    }

    /**
     * Only the part of thrillCount before the first "_" is shown, so "12_x" gives "12". The text
     * is parsed as HTML so that &#8226; renders as a bullet.
     */
    public static void eventHeaderSummary(TextView eventSummery, String description, String thrillCount){
        if(description == null || TextUtils.isEmpty(description.trim()))return;
        String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(description);
        if(eventInfo.length>0){
            // split on a string with no "_" returns the whole string, so a plain "12" is shown as
            // is.
            String summery = "About &#8226; " +eventInfo[0] + (thrillCount == null? "" :
                    " &#8226; " + thrillCount.split("_")[0]);
            eventSummery.setText(HtmlCompat.fromHtml(summery, HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
    }

    /**
     * Field 2 is read as a dash-separated date, a space, then a time, and the third dash part is
     * shown, so "yyyy-MM-dd HH:mm" shows dd.
     */
    public static void extractEventDay(TextView eventStartDay, String description){
        if(description == null || TextUtils.isEmpty(description.trim()))return;
        String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(description);

        // eventInfo[2] holds the start as "date time", the date being dash-separated
        if(eventInfo.length>2 && eventInfo[2] != null){
            String[] startDate = eventInfo[2].split(" ");
            if(startDate.length>0 && startDate[0] != null ){
                String[] sdate = startDate[0].split("-");
                // With no dash at all, the whole date token is shown; a date with exactly one dash
                // matches neither branch and leaves the view as it was.
                if(sdate.length>2 && sdate[2] != null){ eventStartDay.setText(sdate[2]); }
                else if(sdate.length==1){ eventStartDay.setText(startDate[0].split(" ")[0]); }

            }
        }
    }

    /**
     * A numeric month "MM" from 1 to 12 shows month[MM-1], and any other number shows "~".
     */
    public static void extractEventMonth(TextView eventStartMonth, String description){
        if(description == null || TextUtils.isEmpty(description.trim()))return;
        String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(description);

        if(eventInfo.length>2 && eventInfo[2] != null){
            String[] startDate = eventInfo[2].split(" ");
            if(startDate.length>0 && startDate[0] != null ){
                String[] sdate = startDate[0].split("-");
                // The catch covers a non-numeric month, which makes parseInt throw, and a missing
                // second token read by the else branch; either is logged and the view keeps its
                // text.
                try {

                    if(sdate.length>1 && sdate[1] != null){
                        int mIndex = Integer.parseInt(sdate[1])-1;
                        eventStartMonth.setText(mIndex>=0 && mIndex<month.length?
                                month[mIndex]:"~");
                    }
                    else {
                        // non-numeric form: the full month name follows the day
                        int mIndex = new ArrayList<>(Arrays.asList(completeMonth)).indexOf(startDate[1]);
                        // indexOf gives -1 for an unknown name, which shows "~".
                        eventStartMonth.setText(mIndex>=0 && mIndex<month.length?
                                month[mIndex]:"~");
                    }
                }catch (Exception exception){ Log.e(TAG, "extractEventMonth: ",
                        new RuntimeException(exception.getMessage()));
                }

            }
        }
    }

    /**
     * Writes the start time, not a year: the second space-separated token of field 2 is split on
     * ":" and only hours and minutes are kept, so "18:30:00" shows "18:30". A time token without
     * ":" shows "00:00", and no time token leaves the view unchanged.
     */
    public static void extractEventYear(TextView eventStartYear, String description){
        if(description == null || TextUtils.isEmpty(description.trim()))return;
        String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(description);

        if(eventInfo.length>2 && eventInfo[2] != null){
            String[] startDate = eventInfo[2].split(" ");

            if(startDate.length>1 && startDate[1] != null ){
                String[] time = startDate[1].split(":");
                if(time.length>1 && time[0] != null && time[1] != null){
                    eventStartYear.setText(time[0]+":"+time[1]);
                }
                else { eventStartYear.setText("00:00"); }

            }
        }
    }

    /**
     * Field 1 is shown verbatim when present.
     */
    public static void extractDurationFromDescription(TextView durationView, String description){
        if(description == null || TextUtils.isEmpty(description.trim()))return;
        String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(description);
        if(eventInfo.length>1){
            String duration = eventInfo[1];
            durationView.setText(duration);
        }
    }

    /**
     * Field 2 is shown whole, date and time together, unlike extractEventDay and extractEventYear,
     * which each pick one piece of it.
     */
    public static void extractSDateFromDescription(TextView eventStartDate, String description){
        if(description == null || TextUtils.isEmpty(description.trim()))return;
        String[] eventInfo = EventInfoManager.getInstance().parseEventInfo(description);
        if(eventInfo.length>2){
            String startDateTime = eventInfo[2];
            eventStartDate.setText(startDateTime);
        }
    }

    /**
     * Unlike the count helpers, the raw number is shown with no abbreviation.
     */
    public static void unreadCount(TextView unreadCount, int mCount){
        unreadCount.setText( ""+mCount );
    }




    /**
     * Only RecyclerView and ConstraintLayout params are handled; a view with any other params is
     * left unchanged. The float is truncated to whole pixels, and setLayoutParams is called again
     * so the change triggers a new layout.
     */
    public static void setLayoutMarginEnd(ConstraintLayout view, float right){
        if(view.getLayoutParams() instanceof RecyclerView.LayoutParams){
            RecyclerView.LayoutParams params =  (RecyclerView.LayoutParams)view.getLayoutParams();
            params.setMarginEnd((int) right);
            view.setLayoutParams(params);
        }
        else if(view.getLayoutParams() instanceof ConstraintLayout.LayoutParams){
            ConstraintLayout.LayoutParams params =  (ConstraintLayout.LayoutParams)view.getLayoutParams();
            params.setMarginEnd((int) right);
            view.setLayoutParams(params);
        }
    }

    /**
     * Sets the bottom margin and resets the top margin to 0. setMargins takes left and right, and
     * the current start and end margins are passed in those places.
     */
    public static void setLayoutMarginBottom(ConstraintLayout view, float bottom){
        if(view.getLayoutParams() instanceof RecyclerView.LayoutParams){
            RecyclerView.LayoutParams params =  (RecyclerView.LayoutParams)view.getLayoutParams();
            params.setMargins(params.getMarginStart(), 0, params.getMarginEnd(), (int) bottom);
            view.setLayoutParams(params);
        }
        else if(view.getLayoutParams() instanceof ConstraintLayout.LayoutParams){
            ConstraintLayout.LayoutParams params =  (ConstraintLayout.LayoutParams)view.getLayoutParams();
            params.setMargins(params.getMarginStart(),0, params.getMarginEnd(), (int) bottom);
            view.setLayoutParams(params);
        }
    }

    /**
     * The cast is unchecked, so the view must have ConstraintLayout params or a ClassCastException
     * is thrown; the bottom margin is reset to 0.
     */
    public static void setLayoutMarginTop(TextView view, float topMargin){
        ConstraintLayout.LayoutParams  params =  (ConstraintLayout.LayoutParams )view.getLayoutParams();
        params.setMargins(params.getMarginStart(),(int) topMargin, params.getMarginEnd(), 0);
        view.setLayoutParams(params);
    }

    /**
     * Same pattern as setLayoutMarginEnd; the parameter named right sets the start margin.
     */
    public static void setLayoutMarginStart(ConstraintLayout view, float right){
        if(view.getLayoutParams() instanceof RecyclerView.LayoutParams){
            RecyclerView.LayoutParams params =  (RecyclerView.LayoutParams)view.getLayoutParams();
            params.setMarginStart((int) right);
            view.setLayoutParams(params);
        }
        else if(view.getLayoutParams() instanceof ConstraintLayout.LayoutParams){
            ConstraintLayout.LayoutParams params =  (ConstraintLayout.LayoutParams)view.getLayoutParams();
            params.setMarginStart((int) right);
            view.setLayoutParams(params);
        }
    }

    /**
     * Bias runs from 0 to 1, with 0.5 centring the view between its horizontal constraints; the
     * view must have ConstraintLayout params.
     */
    public static void setLayoutConstraintHorizontalBias(View view, float bias){
        ConstraintLayout.LayoutParams params =  (ConstraintLayout.LayoutParams)view.getLayoutParams();
        params.horizontalBias=bias;
        view.setLayoutParams(params);
    }

    /**
     * With doIt true, both sizes become MATCH_CONSTRAINT so the "4:4" ratio, a square, decides the
     * size. Otherwise the view fills its parent's width and wraps its height, and the ratio is
     * cleared so it no longer limits the height.
     */
    public static void squareRatio(View view, boolean doIt){
        ConstraintLayout.LayoutParams params =  (ConstraintLayout.LayoutParams)view.getLayoutParams();
        if(doIt){
            params.width=ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            params.height=ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            params.dimensionRatio="4:4";
        }
        else {
            params.width=ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.height=ConstraintLayout.LayoutParams.WRAP_CONTENT;
            params.dimensionRatio=null;
        }
        view.setLayoutParams(params);
    }

    /**
     * dimension is read as "WxH" in whole numbers, and a non-numeric side makes parseInt throw
     * NumberFormatException. A landscape value such as "1920x1080" becomes a centre-cropped
     * square, replacing the ratio just set. A portrait value such as "1080x1920" keeps the ratio
     * "1080:1920" and is fitted whole. A value without "x" falls back to "4:4" and, with equal
     * sides, takes the fitted branch.
     */
    public static void fitMedia(ImageView thumbView, String dimension){
        if(dimension == null || thumbView == null)return;
        ConstraintLayout.LayoutParams params =  (ConstraintLayout.LayoutParams)thumbView.getLayoutParams();
        String[] dimen = dimension.split("x");
        if(dimen.length>1)
            params.dimensionRatio=dimen[0]+":"+dimen[1];
        else {
            dimen=new String[]{"4", "4"};
            params.dimensionRatio="4:4";
        }
        if(Integer.parseInt(dimen[0]) > Integer.parseInt(dimen[1])){
            params.width=ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            params.height=ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            params.dimensionRatio="4:4";
            thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbView.setAdjustViewBounds(false);
            thumbView.setLayoutParams(params);
        }
        else {
            params.width=ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            params.height=ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            thumbView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            thumbView.setAdjustViewBounds(true);
            thumbView.setLayoutParams(params);
        }
    }

    /**
     * On the account page, both sides are padded by a quarter of AppHome.SCREEN_WIDTH; otherwise
     * the existing padding is left as it was, not reset.
     */
    public static void setCardPaddings(View card, boolean isFromAccountPage){
        if(isFromAccountPage){
            card.setPadding(AppHome.SCREEN_WIDTH/4, 0,
                    AppHome.SCREEN_WIDTH/4 , 0);
        }
    }

    /**
     * The float is truncated to whole pixels.
     */
    public static void setMinWidth(TextView user_name, float width){
        user_name.setMinWidth((int)width);

    }

}
