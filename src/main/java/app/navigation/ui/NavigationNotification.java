/*
 * Mirrors navigation progress in an ongoing notification with a custom RemoteViews layout, updated
 * only while the app process is not in the foreground. The constructor prepares the launch
 * PendingIntent, registers a low and a high importance channel on Android O and later, and builds
 * a first notification. Each updateNotification call fills a fresh view, stores the instruction
 * and distance figures in fields, then calls buildNotification. buildNotification uses those
 * fields and the state counter to decide whether this update is a vibrating turn alert on the high
 * channel, and the result is posted under one fixed ID.
 */
package app.navigation.ui;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.navigation.progress.NavigationEvent;
import app.navigation.sdk.progress.RouteMetrics;
import vn.tormerel.navigation.R;
import vn.tormerel.services.direction.MFRoute;

public class NavigationNotification implements NavigationObserver {
    /**
     * Fixed ID, so each notify call replaces the single shown notification instead of adding
     * another.
     */
    public static final int NOTIFICATION_ID = 5678;
    public final Context context;
    public PendingIntent contentIntent;
    public RemoteViews notificationView;
    public NotificationManager notificationManager;

    public Notification notification;

    /**
     * Alert inputs written by updateNotification and read by buildNotification; averageSpeed holds
     * the step's remaining plus travelled distance, as set there.
     */
    public double averageSpeed;
    public double remainingDistance;
    public double warningDistance;
    /**
     * previousInstruction is the instruction last seen by buildNotification; a change from it
     * restarts the alert cycle.
     */
    public String previousInstruction = "";
    public String currentInstruction = "";
    /**
     * Alert cycle: -1 until the first instruction change, then 0 or 1 as set on a change; each
     * alert adds one, and from 2 on no alert fires until the instruction changes again.
     */
    public int state = -1;

    public NavigationNotification(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            launchIntent.setPackage(null);

            // On API 23 and later the PendingIntent is made immutable; earlier releases get no
            // flags.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            contentIntent = PendingIntent.getActivity(context, 0, launchIntent, flags);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the low importance channel
            NotificationChannel lowImportanceChannel = new NotificationChannel("NAVIGATION_NOTIFICATION_CHANNEL_LOW", context.getString(R.string.channel_name_low), NotificationManager.IMPORTANCE_LOW);

            // Create the high importance channel
            NotificationChannel highImportanceChannel = new NotificationChannel("NAVIGATION_NOTIFICATION_CHANNEL_HIGH", context.getString(R.string.channel_name_high), NotificationManager.IMPORTANCE_HIGH);
            // The high channel lights red and vibrates, but its sound is cleared, so alerts on it
            // play no tone.
            highImportanceChannel.enableLights(true);
            highImportanceChannel.setLightColor(Color.RED);
            highImportanceChannel.enableVibration(true);
            highImportanceChannel.setSound(null, null);

            // Register the channels
            notificationManager.createNotificationChannels(Arrays.asList(lowImportanceChannel, highImportanceChannel));
        }

        // Load notification
        if (notification == null) {
            // Here notificationView is null and both instruction strings are empty, so this first
            // build leaves state at -1 and is a non-alert, low channel notification without a
            // custom view.
            notification = buildNotification(context);
        }
    }

    public final Notification buildNotification(Context context) {
        // A changed instruction restarts the cycle: state 1 if the stored remainingDistance is
        // under 120, else 0.
        boolean noChange = currentInstruction.equals(previousInstruction);
        if (!noChange) {
            previousInstruction = currentInstruction;
            if (remainingDistance < 120) {
                state = 1;
            } else {
                state = 0;
            }
        }

        boolean turnAlert = false;
        // Trace: a new instruction 300 away sets state 0, so this call alerts and moves to 1. The
        // next call alerts again when averageSpeed is under 120, or above 120 with
        // remainingDistance within warningDistance, and moves to 2. An averageSpeed of exactly 120
        // never passes the state 1 test.
        switch (state) {
            case 0:
                turnAlert = true;
                state++;
                break;
            case 1:
                if ((averageSpeed > 120 && remainingDistance <= warningDistance) || averageSpeed < 120) {
                    turnAlert = true;
                    state++;
                }
                break;
            default:
                break;
        }

        // Pick the notification channel
        String channelId = "NAVIGATION_NOTIFICATION_CHANNEL_LOW";
        // The high channel is picked only for an alert on Android O or later; every other build
        // stays on the low channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && turnAlert) {
            channelId = "NAVIGATION_NOTIFICATION_CHANNEL_HIGH";
        }
        // The builder takes whatever notificationView holds at this moment, so updateNotification
        // must assign it first; PRIORITY_HIGH is set on every build, even on the low channel.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.icon_navigation_keep_left)
                .
                        setCustomContentView(notificationView)
                .setOngoing(true);

        // Only alert builds ask for the default vibration.
        if (turnAlert) {
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        }

        if (this.contentIntent != null) {
            notificationBuilder.setContentIntent(this.contentIntent);
        }
        return notificationBuilder.build();
    }

    @Override
    public void updateNotification(NavigationEvent event) {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        // While the process is in the foreground this returns before touching any field, so the
        // alert cycle does not advance and the last posted notification stays as it was.
        boolean isInForeground = myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        if (isInForeground) {
            return;
        }
        // Set colors
        int primaryColor = ContextCompat.getColor(context, R.color.topInstructionBackground);

        // A new RemoteViews is made on each update and kept in the field that buildNotification
        // hands to the builder.
        notificationView = new RemoteViews(context.getPackageName(), R.layout.navigation_notification_layout);
        notificationView.setInt(R.id.navigationNotificationLayout, "setBackgroundColor", primaryColor);

        // Distance to next step
        double distance = event.stepMetrics.getDistanceRemaining();
        String distanceText = NavigationUtils.formatDistance(distance);

        // Current step
        MFRoute.Step currentStep = event.routeProgress.step;

        // Upcoming step
        RouteProgress routeProgress = event.routeProgress;
        // A next step exists only while stepIndex is below the last index: with 5 steps, index 3
        // yields step 4, and index 4 yields null, which leaves an empty instruction and the finish
        // icon.
        MFRoute.Step upComingStep = routeProgress.leg.getSteps().length - 1 > event.snapshot.stepIndex ? routeProgress.leg.getSteps()[event.snapshot.stepIndex + 1] : null;

        // Upcoming instruction
        String instruction = upComingStep == null ? "" : upComingStep.getInstruction();

        // Current step's street name
        String streetName = currentStep.getStreetName();

        // Maneuver Icon
        @DrawableRes int maneuver = R.drawable.ic_navigation_finish;
        if (upComingStep != null) {
            maneuver = NavigationUtils.getManeuverIcon(upComingStep.getManeuver());
        }

        //
        // Bottom text views
        //
        String distanceRemaining = NavigationUtils.formatDistance(event.getDistanceRemaining());
        double duration = event.snapshot.durationRemaining; // In SECONDS
        long days;
        long hours;
        long minutes;
        long seconds;

        // Convert double to long
        long durSec = (long) duration;

        if (durSec < 0) {
            durSec = 0;
        }

        days = TimeUnit.SECONDS.toDays(durSec);
        durSec -= TimeUnit.DAYS.toSeconds(days);
        hours = TimeUnit.SECONDS.toHours(durSec);
        durSec -= TimeUnit.HOURS.toSeconds(hours);
        minutes = TimeUnit.SECONDS.toMinutes(durSec);
        durSec -= TimeUnit.MINUTES.toSeconds(minutes);
        seconds = durSec;

        if (seconds >= 30)
            minutes = minutes + 1;
        if (minutes == 60) {
            minutes = 0;
            hours = hours + 1;
        }
        if (hours == 24) {
            hours = 0;
            days = days + 1;
        }

        Resources r = context.getResources();
        // Create feature name
        String featureName = "";

        String day = "";
        if (days != 0) {
            String rsc = r.getQuantityString(R.plurals.numberOfDays, (int) days);
            day = String.format("%d %s ", days, rsc);
        }

        String hrFeature = "";
        if (hours != 0) {
            String hourName = context.getString(R.string.hr);
            hrFeature = String.format("%d %s ", hours, hourName);
        }

        String minFeature = "";
        if (minutes != 0) {
            String minName = context.getString(R.string.min);
            minFeature = String.format("%d %s ", minutes, minName);
        }

        String secFeature = "";
        if (days == 0 && hours == 0 && minutes == 0) {
            if (seconds != 0) {
                String secName = context.getString(R.string.sec);
                secFeature = String.format("%d %s ", seconds, secName);
            }
            if (secFeature.isEmpty()) {
                String minName = context.getString(R.string.min);
                secFeature = String.format("%d %s ", 0, minName);
            }
        }
        featureName += day + hrFeature + minFeature + secFeature;
        featureName = featureName.trim();

        Calendar arrivalTime = Calendar.getInstance();
        // Arrival is now plus the remaining seconds truncated to int; %tk prints the 24 hour clock
        // without zero padding, so 8:50 plus 900 seconds shows 9:05.
        arrivalTime.add(Calendar.SECOND, (int) duration);
        String estimatedTime = String.format(Locale.getDefault(), "%tk:%tM", arrivalTime, arrivalTime);

        // text duration and arrive time
        remainingDistance = distance;

        notificationView.setTextViewText(R.id.notificationDistanceText, distanceText);
        notificationView.setTextViewText(R.id.notificationArrivalText, context.getResources().getString(R.string.time_arrived) + estimatedTime);
        notificationView.setImageViewResource(R.id.maneuverImage, maneuver);

        // Update the view
        if (event.getDistanceRemaining() > 0) {
            notificationView.setTextViewText(R.id.notificationInstructionText, instruction);
        } else {
            notificationView.setTextViewText(R.id.notificationInstructionText, context.getResources().getString(R.string.arrived));
        }

        distance = event.stepMetrics.getDistanceRemaining();

        distanceText = NavigationUtils.formatDistance(distance);

        // Current step
        currentStep = event.routeProgress.step;

        // Upcoming step
        upComingStep = event.routeProgress.leg.getSteps().length - 1 > event.snapshot.stepIndex ? event.routeProgress.leg.getSteps()[event.snapshot.stepIndex + 1] : null;

        // Upcoming instruction
        instruction = upComingStep == null ? "" : upComingStep.getInstruction();

        // Current step's street name
        streetName = currentStep.getStreetName();

        // Maneuver Icon
        maneuver = R.drawable.ic_navigation_finish;
        if (upComingStep != null) {
            maneuver = NavigationUtils.getManeuverIcon(upComingStep.getManeuver());
        }
        // update for alert
        currentInstruction = instruction;
        remainingDistance = distance;
        RouteMetrics metrics = event.stepMetrics;
        // averageSpeed gets the step's remaining plus travelled distance, and warningDistance is
        // half of that capped at 100: 150 plus 90 gives 240 and a cap of 100, while 60 plus 40
        // gives 100 and 50.
        averageSpeed = metrics.getDistanceRemaining() + metrics.distanceTraveled;
        warningDistance = Math.min(averageSpeed / 2, 100);

        // Notify the change
        notification = buildNotification(context);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
