package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

import kotlin.collections.MapsKt;

/**
 * kind 0 turns a permission result into a map from permission to granted. Every other kind wraps
 * resultCode and intent in ActivityResult.
 */
public final class ActivityResultParser extends ActivityResultContract {
    public final int kind;

    public ActivityResultParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        int kind = this.kind;
        if (kind == 0) {
            // A code other than -1, a missing intent or either missing extra gives an empty
            // map.
            if (resultCode != Activity.RESULT_OK) return MapsKt.emptyMap();
            if (intent == null) return MapsKt.emptyMap();
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults == null || permissions == null) return MapsKt.emptyMap();
            ArrayList<Boolean> granted = new ArrayList<>(grantResults.length);
            for (int grantResult : grantResults) {
                // A grant result of 0 counts as granted. Any other value counts as denied.
                granted.add(grantResult == PackageManager.PERMISSION_GRANTED);
            }
            return MapHelpers.toMap(CollectionUtils.zip(ArrayUtils.toList(permissions), granted));
        }
        if (kind != 1) {
            return new ActivityResult(resultCode, intent);
        }
        return new ActivityResult(resultCode, intent);
    }
}
