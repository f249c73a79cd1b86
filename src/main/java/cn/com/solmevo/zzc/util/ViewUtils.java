package cn.com.solmevo.zzc.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.entity.SRDepositVehicleType;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 界面相关的常用方法：点击绑定、键盘、应答检查、分页、文字/数字/日期格式化
 */
public class ViewUtils {

    /**
     * toMillis tries these in this order. The longest pattern must come first because
     * SimpleDateFormat.parse(String) succeeds as soon as a leading part of the text matches, so
     * trying yyyy-MM-dd first would silently drop the time from a full date-time text. A text with
     * minutes but no seconds fails the first pattern and matches the second.
     */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * 无内容时显示的占位文字
     */
    private static final String NO_TEXT = "--";

    // ---- 点击 ----

    public static void setClickListener(View view, View.OnClickListener listener) {
        // Every click alias ends here. A null view throws NullPointerException, and a null
        // listener removes the view's click handler.
        view.setOnClickListener(listener);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void setClickEffective(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void setEffectiveClickListener(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    // ---- 键盘 ----

    public static void hideKeyboard(Context context, View view) {
        // The keyboard is hidden for the window that the given view belongs to, found through its
        // window token; 0 passes no hide flags.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    // ---- 应答检查：先关闭加载框；请求失败（网络、服务器错误）时提示并返回 true ----

    public static boolean handleError(Context context, CommonResp resp) {
        return handleError(context, resp, true);
    }

    /**
     * @param showMessage 失败时是否提示
     * @return 请求是否失败
     */
    public static boolean handleError(Context context, CommonResp resp, boolean showMessage) {
        // The dialog is dismissed before the success check, so every caller closes it with this
        // one call whether the request succeeded or failed. A null resp throws
        // NullPointerException only after the dialog is gone.
        LoadingDialog.dismiss();
        if (resp.isSuccess()) {
            return false;
        }
        // A failure still returns true when the message is suppressed or empty, so callers can
        // stop their processing whether or not a toast appeared.
        if (showMessage) {
            showError(context, resp.getMessage());
        }
        return true;
    }

    public static boolean checkError(Context context, CommonResp resp) {
        return handleError(context, resp, true);
    }

    public static boolean checkResponse(Context context, CommonResp resp) {
        return handleError(context, resp, true);
    }

    public static boolean checkResponse(Context context, CommonResp resp, boolean showMessage) {
        return handleError(context, resp, showMessage);
    }

    public static boolean handleRespError(Context context, CommonResp resp) {
        return handleError(context, resp, true);
    }

    public static boolean isRespError(Context context, CommonResp resp) {
        return handleError(context, resp, true);
    }

    public static boolean isRespError(Context context, CommonResp resp, boolean showMessage) {
        return handleError(context, resp, showMessage);
    }

    public static void showError(Context context, String message) {
        // A null or empty message shows nothing; a message of only spaces is still shown, unlike
        // isEmpty's rule.
        if (message != null && !message.equals("")) {
            ToastUtil.show(message);
        }
    }

    // ---- 分页：按已加载条数算下一页页码（从 1 开始） ----

    public static int calcNextPage(int loadedCount, int pageSize) {
        // Integer division counts only full pages. With pageSize 10, 0 loaded gives page 1, 20
        // loaded gives 3, and 25 loaded also gives 3. A pageSize of 0 throws ArithmeticException.
        return loadedCount / pageSize + 1;
    }

    public static int getPageNumber(int loadedCount, int pageSize) {
        return calcNextPage(loadedCount, pageSize);
    }

    public static int nextPage(int loadedCount, int pageSize) {
        return calcNextPage(loadedCount, pageSize);
    }

    public static int getNextPage(int loadedCount, int pageSize) {
        return calcNextPage(loadedCount, pageSize);
    }

    public static int nextPageNo(int loadedCount, int pageSize) {
        return calcNextPage(loadedCount, pageSize);
    }

    // ---- 校验 ----

    public static boolean isEmpty(String text) {
        // The text is trimmed first, so text of only spaces counts as empty.
        return text == null || text.trim().equals("");
    }

    /**
     * 是否 11 位手机号
     */
    public static boolean isPhoneValid(String phone) {
        // matches must cover the whole text: a 1 followed by exactly ten digits. A +86 prefix,
        // spaces or dashes fail, and null gives false.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    public static boolean isPhoneNumber(String phone) {
        return isPhoneValid(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneValid(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneValid(phone);
    }

    // ---- 文字 ----

    /**
     * null 显示为空串
     */
    public static String safeText(Object value) {
        // Non-null values go through String.valueOf, so numbers keep Java's default form, such as
        // 2.0 for a double.
        return value == null ? "" : String.valueOf(value);
    }

    public static String safeString(Object value) {
        return safeText(value);
    }

    public static String orEmpty(Object value) {
        return safeText(value);
    }

    public static String nullToEmpty(Object value) {
        return safeText(value);
    }

    public static String nonNullText(Object value) {
        return safeText(value);
    }

    public static String toText(Object value) {
        return safeText(value);
    }

    public static String formatText(Object value) {
        return safeText(value);
    }

    public static String toDisplayText(Object value) {
        return safeText(value);
    }

    public static String formatReason(String reason) {
        return safeText(reason);
    }

    public static String formatPlace(String place) {
        return safeText(place);
    }

    public static String formatNickName(String nickName) {
        return safeText(nickName);
    }

    /**
     * 空值显示占位文字
     */
    public static String displayText(Object value) {
        String text = safeText(value);
        // Only the empty string becomes the placeholder; whitespace-only text is returned as it
        // is, unlike in isEmpty.
        return text.equals("") ? NO_TEXT : text;
    }

    /**
     * 账号（手机号）中间四位以 * 显示
     */
    public static String formatAccount(String account) {
        // Only the length is checked, not the digits: any 11-character text keeps its first three
        // and last four characters, so 12345678901 becomes 123****8901. Other lengths, and null,
        // pass through safeText unmasked.
        if (account != null && account.length() == 11) {
            return account.substring(0, 3) + "****" + account.substring(7);
        }
        return safeText(account);
    }

    /**
     * 车型名称，以顿号分隔
     */
    public static String getVehicleModelNames(List<SRDepositVehicleType> models) {
        StringBuilder sb = new StringBuilder();
        // A null list or a null element throws NullPointerException, and an empty list gives an
        // empty string. The separator goes before every name but the first, so a null name still
        // leaves an empty segment between two separators.
        for (SRDepositVehicleType model : models) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(safeText(model.getVehicleModelName()));
        }
        return sb.toString();
    }

    public static String formatVehicleModels(List<SRDepositVehicleType> models) {
        return getVehicleModelNames(models);
    }

    // ---- 数字 ----

    /**
     * 数字或数字文本转为 double，空值或非数字为 0
     */
    public static double toDouble(Object value) {
        // Number values convert directly; everything else is parsed from its trimmed text, so null
        // and blank text fail to parse and give 0.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(safeText(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(Object value) {
        return toDouble(value);
    }

    public static double parsePrice(Object value) {
        return toDouble(value);
    }

    public static double convertAmount(Object value) {
        return toDouble(value);
    }

    public static double toCoordinate(Object value) {
        return toDouble(value);
    }

    public static int toInt(Object value) {
        // The cast truncates toward zero, so 3.9 gives 3 and -3.9 gives -3. NaN gives 0, and
        // values outside the int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
        return (int) toDouble(value);
    }

    /**
     * 四舍五入到两位小数
     */
    public static double round(double value) {
        // The value is scaled by 100, rounded to a long and scaled back: 2.346 becomes 234.6, then
        // 235, then 2.35. Because doubles are binary, a decimal half can land just below .5 and
        // round down.
        return Math.round(value * 100) / 100.0;
    }

    /**
     * 数量：最多两位小数，去掉末尾的 0
     */
    public static String formatNumber(Object value) {
        // A new DecimalFormat is built on each call; it uses the default locale's decimal
        // separator and HALF_EVEN rounding. 1.50 prints as 1.5 and 3.0 as 3.
        return new DecimalFormat("0.##").format(toDouble(value));
    }

    /**
     * 金额：两位小数
     */
    public static String formatAmount(Object value) {
        return new DecimalFormat("0.00").format(toDouble(value));
    }

    public static String formatAmount(Context context, double value) {
        // The context is not used; the double is boxed and formatted like any other value.
        return formatAmount(value);
    }

    public static String formatPrice(Object value) {
        return formatAmount(value);
    }

    public static String formatPrice(Context context, Object value) {
        return formatAmount(value);
    }

    public static String formatMoney(Context context, double value) {
        return formatAmount(value);
    }

    public static String formatDeposit(Context context, double value) {
        return formatAmount(value);
    }

    /**
     * 以“万”为单位的金额（已除以 10000），最多两位小数
     */
    public static String formatWan(Context context, double value) {
        // This performs no division and ignores the context; the value is printed exactly as
        // formatNumber prints it.
        return formatNumber(value);
    }

    public static String formatPriceWan(Context context, double value) {
        return formatNumber(value);
    }

    public static String formatPriceValue(Context context, double value) {
        return formatNumber(value);
    }

    // ---- 日期 ----

    /**
     * 毫秒数、Date、毫秒数文本或日期文本（yyyy-MM-dd[ HH:mm[:ss]]）转为毫秒数，无法识别时为 -1
     */
    private static long toMillis(Object value) {
        // Cases are checked in order. Numbers and Dates give their milliseconds directly. Text
        // made only of digits is read as epoch milliseconds, so a compact run of date digits is
        // never parsed as a date. Only after that are the date patterns tried. A digit text too
        // long for a long throws NumberFormatException, which is not caught here.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        String text = safeText(value).trim();
        if (text.matches("\\d+")) {
            return Long.parseLong(text);
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                // A fresh formatter on each attempt means no SimpleDateFormat is shared between
                // threads. Parsing uses the default time zone and lenient rules, so out-of-range
                // fields roll over instead of failing.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            } catch (ParseException e) {
                // 换下一种格式
            }
        }
        // A negative value marks text that was not recognised, so a real time before 1970 is
        // treated the same way by both callers.
        return -1;
    }

    private static String format(Object value, String pattern) {
        long millis = toMillis(value);
        if (millis < 0) {
            // Unrecognised or negative input is shown as its own text, with null as an empty
            // string, rather than as a formatted date.
            return safeText(value);
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(Object value) {
        return format(value, "yyyy-MM-dd");
    }

    /**
     * MM-dd HH:mm
     */
    public static String formatTime(Object value) {
        return format(value, "MM-dd HH:mm");
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String formatDateTime(Object value) {
        return format(value, "yyyy-MM-dd HH:mm");
    }

    public static String formatExpectedTime(long millis) {
        // The long is boxed to a Long and so takes toMillis's Number branch.
        return formatDateTime(millis);
    }

    public static String formatCreatedTime(long millis) {
        return formatDateTime(millis);
    }

    public static String formatDisplayDate(long millis) {
        return formatDate(millis);
    }

    public static String formatRequestDate(long millis) {
        return formatDate(millis);
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String formatTimestamp(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 解析日期文本，无法识别时为 1970-01-01
     */
    public static Date parseDate(String text) {
        // Unrecognised text gives -1, which Math.max clamps to 0, the epoch; times before 1970 are
        // clamped the same way.
        return new Date(Math.max(toMillis(text), 0));
    }

    public static Date parseDateTime(String text) {
        return parseDate(text);
    }

    /**
     * 选择日期
     */
    public static void showDatePicker(FragmentActivity activity, Context context, OnDateSetListener listener) {
        showPicker(activity, context, listener, Type.YEAR_MONTH_DAY);
    }

    /**
     * 选择日期和时间
     */
    public static void showTimePicker(FragmentActivity activity, Context context, OnDateSetListener listener) {
        showPicker(activity, context, listener, Type.ALL);
    }

    private static void showPicker(FragmentActivity activity, Context context, OnDateSetListener listener, Type type) {
        // The picker opens at the current time. The fragment tag is the type's name, so the date
        // picker and the date-time picker use different tags.
        new TimePickerDialog.Builder()
                .setCallBack(listener)
                .setType(type)
                .setTitleStringId(context.getString(R.string.select_date_text))
                .setCurrentMillseconds(System.currentTimeMillis())
                .build()
                .show(activity.getSupportFragmentManager(), type.name());
    }

    // ---- 视图 ----

    /**
     * 把视图画成位图（地图标记用）
     */
    public static Bitmap viewToBitmap(View view) {
        // UNSPECIFIED lets the view measure to the size it wants; layout must follow so that draw
        // uses those bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Each side is at least 1 pixel because Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getMeasuredWidth(), 1), Math.max(view.getMeasuredHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
