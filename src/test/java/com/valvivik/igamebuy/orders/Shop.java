/*
 * Static helpers shared by the orders tests. demo logs in and prepares the demo account on the
 * server behind a StandInRule. order and toCart send the app's own requests with OkHttp and
 * IGBApplication.sCookie, so they must run after demo. serverOrder, status and inCart read the
 * server's catalogue directly; the objects returned are the catalogue's own, so edits to them edit
 * the catalogue. The rest find dialogs, rows, views and private fields in Robolectric screens.
 */
package com.valvivik.igamebuy.orders;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.StandInRule;
import com.valvivik.igamebuy.sharepreferences.KeySP;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The orders part's test steps: a logged-in demo account, orders placed for it, dialogs and list rows. */
final class Shop {
    private Shop() {
    }

    /** Logs in as demo with pay password 123456 set and the stand-in's RSA key stored (as mobile_init does). */
    static JsonObject demo(StandInRule standIn) {
        // loginAs sets the session whose cookie later requests send. The pay-password fields are
        // written onto the account object the server holds, and KeySP.save stores the server's
        // public key in the app context.
        standIn.loginAs("demo");
        JsonObject user = standIn.server.state().findAccount(null, "demo");
        user.addProperty("paypass", "123456");
        user.addProperty("pay_pass", 1);
        KeySP.save(IGBApplication.getAppContext(), standIn.server.state().publicKey(), "1");
        return user;
    }

    /** Places an order for count of the goods as the app does (/goods/add_order) and returns its id. */
    static String order(StandInRule standIn, String goodsCode, int count) {
        // goods is a JSON array sent as one form field; for example, goodsCode 500401 and count 1
        // give [{"goodsid":"500401","goodsnum":1,...}]. Here gameinfo is the string "null", not a
        // JSON null.
        String goods = "[{\"goodsid\":\"" + goodsCode + "\",\"goodsnum\":" + count + ",\"gameinfo\":\"null\",\"giftPackImageUrl\":\"\"}]";
        Request request = new Request.Builder().url(standIn.server.url() + "/goods/add_order")
                .header("Cookie", IGBApplication.sCookie)
                .post(new FormBody.Builder().add("goods", goods).add("version", "1").build()).build();
        // Runs synchronously on the test thread. The try-with-resources closes the response, and
        // an I/O failure becomes an AssertionError so the test fails at this step.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("orderid").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts count of the goods into the cart as the goods screen does (/goods/addpatch_shop_car). */
    static void toCart(StandInRule standIn, String goodsCode, int count) {
        // Unlike order, the body is sent as JSON, and gameinfo is a JSON null.
        String body = "{\"goods\":[{\"goodsid\":\"" + goodsCode + "\",\"goodsnum\":" + count + ",\"gameinfo\":null}]}";
        Request request = new Request.Builder().url(standIn.server.url() + "/goods/addpatch_shop_car")
                .header("Cookie", IGBApplication.sCookie)
                .post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // The reply counts as success only when its text contains the quoted "10".
            if (!response.body().string().contains("\"10\"")) throw new AssertionError("not added");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The count of the goods in the user's cart on the stand-in (0 when absent). */
    static int inCart(StandInRule standIn, JsonObject user, String goodsCode) {
        // Sums goods_count over every cart line with this goods code, so two lines of the same
        // goods add up. A missing carts object, or no array for the user, gives 0.
        JsonObject goods = standIn.server.state().catalogue.getAsJsonObject("goods");
        int n = 0;
        if (!goods.has("carts") || !goods.getAsJsonObject("carts").has(user.get("userid").getAsString())) return 0;
        for (com.google.gson.JsonElement e : goods.getAsJsonObject("carts").getAsJsonArray(user.get("userid").getAsString())) {
            if (e.getAsJsonObject().get("goods_code").getAsString().equals(goodsCode)) n += e.getAsJsonObject().get("goods_count").getAsInt();
        }
        return n;
    }

    static JsonObject serverOrder(StandInRule standIn, String orderId) {
        // Returns the order's own object in the catalogue, or null when no such id is stored,
        // which is how the delete test sees a removed order.
        return standIn.server.state().catalogue.getAsJsonObject("goods").getAsJsonObject("orders").getAsJsonObject(orderId);
    }

    static int status(StandInRule standIn, String orderId) {
        return serverOrder(standIn, orderId).get("status").getAsInt();
    }

    /** The showing dialog fragment of that type, or null. */
    static <T extends DialogFragment> T dialog(FragmentActivity a, Class<T> type) {
        return dialog(a.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Searches depth-first, checking each fragment before its child fragment manager. Only added
     * fragments are descended into, because getChildFragmentManager throws for a fragment that is
     * not attached.
     */
    private static <T extends DialogFragment> T dialog(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            // A fragment of the type counts only once its Dialog exists and is showing.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? dialog(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lays the list out and taps its row. */
    static void tapRow(RecyclerView list, int position) {
        // Layout creates the row's view holder. After the click, the main looper runs the next 10
        // ms of tasks so the tap's effects are in place when this returns.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    static void layout(View v) {
        // Measures at exactly 1080 px wide and at most 5000 px tall, then lays out at the measured
        // height, so a RecyclerView binds as many rows as fit in that height.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    static int shown(View root, int id) {
        // Counts each view with the id in the tree under root, root included. Only the view's own
        // visibility is tested, so a visible child under a hidden parent still counts.
        int n = 0;
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) n++;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n += shown(((ViewGroup) root).getChildAt(i), id);
        }
        return n;
    }

    /** True when a shown TextView under root has exactly this text. */
    static boolean shownText(View root, String text) {
        // Unlike shown, isShown also needs every ancestor visible, and the text must match
        // exactly, not as a substring.
        if (root instanceof android.widget.TextView && root.isShown() && text.equals(((android.widget.TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shownText(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A private field of the object or of a superclass. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object target, String name) {
        // Walks from the runtime class up through its superclasses, so a field declared in a base
        // class is found; the nearest class that declares the name wins.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // The cast to T is unchecked here; a wrong T fails only at the caller's
                // assignment, with a ClassCastException.
                return (T) f.get(target);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached once the walk has gone past Object without finding the name.
        throw new AssertionError("no field " + name);
    }

    static void idle() {
        // Advances the main looper's clock by 100 ms and runs the tasks that fall due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
