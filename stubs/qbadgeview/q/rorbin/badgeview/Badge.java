// Stand-in for the QBadgeView library (q.rorbin.badgeview), which no package registry serves.
// Written from this app's callers only.
package q.rorbin.badgeview;

import android.graphics.drawable.Drawable;

/**
 * A number badge bound to a view. Every setter returns the badge so calls can be chained. Sizes
 * flagged isDp are in dp, otherwise in pixels.
 */
public interface Badge {
    Badge setBadgeBackground(Drawable drawable);

    Badge setBadgeTextSize(float size, boolean isDp);

    Badge setBadgePadding(float padding, boolean isDp);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDp);

    /** 0 (or less) hides the badge; more than 99 shows "99+". */
    Badge setBadgeNumber(int number);
}
