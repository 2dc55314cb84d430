// Replacement for BadgeView's Badge: the number badge's settings, as the app calls them; setters return the Badge for chaining.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** 0 hides the badge, a positive number shows it (over 99 as "99+" unless exact mode), a negative one a plain dot. */
    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();

    /** Where on the target the badge sits, as Gravity flags (e.g. Gravity.END | Gravity.TOP). */
    Badge setBadgeGravity(int gravity);

    int getBadgeGravity();

    /** Distance from the target's edges given by the gravity; dp when isDpValue, else pixels. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /** Exact mode shows any number as is; otherwise numbers over 99 read "99+". */
    Badge setExactMode(boolean isExact);

    /** Shows the badge over target (drawn in the overlay of target's parent). */
    Badge bindTarget(View target);
}
