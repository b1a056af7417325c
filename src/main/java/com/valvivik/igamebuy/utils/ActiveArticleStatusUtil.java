package com.valvivik.igamebuy.utils;

/**
 * Calculates active article status from start time, end time, remaining amount and receive count.
 */
public final class ActiveArticleStatusUtil {

    /**
     * -2: no articles left.
     */
    public static final int STATUS_EMPTY = -2;

    /**
     * -1: ended.
     */
    public static final int STATUS_ENDED = -1;

    /**
     * -3: not started.
     */
    public static final int STATUS_NOT_STARTED = -3;

    /**
     * 1: can be received.
     */
    public static final int STATUS_AVAILABLE = 1;

    /**
     * 2: received.
     */
    public static final int STATUS_RECEIVED = 2;

    /**
     * 3: received quantity is below maxReceiveTimes.
     */
    public static final int STATUS_CONTINUE = 3;

    private ActiveArticleStatusUtil() {
        // Utility class, do not instantiate
    }

    /**
     * Calculates status using the current device time.
     *
     * @param leftArticles current remaining article amount, 0 means none left.
     * @param startTime start time, format yyyy-MM-dd HH:mm:ss.
     * @param endTime end time, format yyyy-MM-dd HH:mm:ss.
     * @param isAvailable availability flag, non-zero is available and 0 is unavailable.
     * @param receiveTimes current receive count compared with maxReceiveTimes.
     * @param maxReceiveTimes maxReceiveTimes.
     * @return ActiveArticleStatusUtil.STATUS_*
     */
    public static int calculate(int leftArticles,
                                String startTime,
                                String endTime,
                                int isAvailable,
                                int receiveTimes,
                                int maxReceiveTimes) {
        // The int overload always allows the equality test, because an int count can never be null
        // or non-numeric.
        return calculateAt(System.currentTimeMillis(),
                leftArticles,
                startTime,
                endTime,
                isAvailable,
                receiveTimes,
                true,
                maxReceiveTimes);
    }

    /**
     * Calculates status using the current device time.
     *
     * @param leftArticles current remaining article amount, 0 means none left.
     * @param startTime start time, format yyyy-MM-dd HH:mm:ss.
     * @param endTime end time, format yyyy-MM-dd HH:mm:ss.
     * @param isAvailable availability flag, non-zero is available and 0 is unavailable.
     * @param receiveTimes current receive count compared with maxReceiveTimes. Null is treated as 0 but never
     *                     counts as received, blank text is 0 and non-numeric text never matches.
     * @param maxReceiveTimes maxReceiveTimes.
     * @return ActiveArticleStatusUtil.STATUS_*
     */
    public static int calculate(int leftArticles,
                                String startTime,
                                String endTime,
                                int isAvailable,
                                Object receiveTimes,
                                int maxReceiveTimes) {
        return calculateAt(System.currentTimeMillis(),
                leftArticles,
                startTime,
                endTime,
                isAvailable,
                receiveTimes,
                maxReceiveTimes);
    }

    /**
     * Calculates status using the provided current time.
     *
     * @param currentTimeInMillis current timestamp in milliseconds.
     * @param leftArticles current remaining article amount, 0 means none left.
     * @param startTime start time, format yyyy-MM-dd HH:mm:ss.
     * @param endTime end time, format yyyy-MM-dd HH:mm:ss.
     * @param isAvailable availability flag, non-zero is available and 0 is unavailable.
     * @param receiveTimes current receive count compared with maxReceiveTimes.
     * @param maxReceiveTimes maxReceiveTimes.
     * @return ActiveArticleStatusUtil.STATUS_*
     */
    static int calculateAt(long currentTimeInMillis,
                           int leftArticles,
                           String startTime,
                           String endTime,
                           int isAvailable,
                           int receiveTimes,
                           int maxReceiveTimes) {
        return calculateAt(currentTimeInMillis,
                leftArticles,
                startTime,
                endTime,
                isAvailable,
                receiveTimes,
                true,
                maxReceiveTimes);
    }

    /**
     * Calculates status using the provided current time.
     *
     * @param currentTimeInMillis current timestamp in milliseconds.
     * @param leftArticles current remaining article amount, 0 means none left.
     * @param startTime start time, format yyyy-MM-dd HH:mm:ss.
     * @param endTime end time, format yyyy-MM-dd HH:mm:ss.
     * @param isAvailable availability flag, non-zero is available and 0 is unavailable.
     * @param receiveTimes current receive count compared with maxReceiveTimes. Null is treated as 0 but never
     *                     counts as received, blank text is 0 and non-numeric text never matches.
     * @param maxReceiveTimes maxReceiveTimes.
     * @return ActiveArticleStatusUtil.STATUS_*
     */
    static int calculateAt(long currentTimeInMillis,
                           int leftArticles,
                           String startTime,
                           String endTime,
                           int isAvailable,
                           Object receiveTimes,
                           int maxReceiveTimes) {
        // Converts the loose input once, so both the value and its comparability flag come from
        // the same parse.
        ReceiveTimes receiveTimesValue = parseReceiveTimes(receiveTimes);
        return calculateAt(currentTimeInMillis,
                leftArticles,
                startTime,
                endTime,
                isAvailable,
                receiveTimesValue.value,
                receiveTimesValue.canCompareEquality,
                maxReceiveTimes);
    }

    /**
     * Checks run in a fixed precedence: no articles left beats everything, then not started, then
     * ended, then the receive-count states, and STATUS_AVAILABLE is the fallback. Reordering them
     * changes which status wins when several apply.
     */
    private static int calculateAt(long currentTimeInMillis,
                                   int leftArticles,
                                   String startTime,
                                   String endTime,
                                   int isAvailable,
                                   double receiveTimes,
                                   boolean canCompareEquality,
                                   int maxReceiveTimes) {
        if (leftArticles == 0) {
            return STATUS_EMPTY;
        }

        // getStringToDate returns a negative value for an unparsable start time, so the >= 0 guard
        // skips this check instead of treating the article as not started.
        long startTimeInMillis = DateUtil.getStringToDate(startTime, DateUtil.PATTERN_1);
        if (startTimeInMillis >= 0L && currentTimeInMillis < startTimeInMillis) {
            return STATUS_NOT_STARTED;
        }

        long endTimeInMillis = DateUtil.getStringToDate(endTime, DateUtil.PATTERN_1);
        // The comparison is strict, so a current time exactly equal to the end time still counts
        // as open.
        if (endTimeInMillis >= 0L && currentTimeInMillis > endTimeInMillis) {
            return STATUS_ENDED;
        }

        // canCompareEquality is false for null and non-numeric input, so those never produce
        // STATUS_RECEIVED. The double is compared to the int numerically, so text "3.0" matches a
        // maximum of 3.
        if (isAvailable != 0
                && canCompareEquality
                && receiveTimes == maxReceiveTimes) {
            return STATUS_RECEIVED;
        }

        // A NaN count (non-numeric text) fails this test and falls through to STATUS_AVAILABLE. A
        // null count is 0 here, so it gives STATUS_CONTINUE whenever maxReceiveTimes is above 0.
        if (isAvailable != 0 && receiveTimes < maxReceiveTimes) {
            return STATUS_CONTINUE;
        }

        return STATUS_AVAILABLE;
    }

    /**
     * Null gives 0 with no equality test. A Number uses doubleValue. Any other object is parsed
     * from its trimmed toString: blank gives 0, and unparsable text gives NaN.
     */
    private static ReceiveTimes parseReceiveTimes(Object receiveTimes) {
        if (receiveTimes == null) {
            return new ReceiveTimes(0D, false);
        }

        if (receiveTimes instanceof Number) {
            return new ReceiveTimes(((Number) receiveTimes).doubleValue(), true);
        }

        // Non-Number objects are read through their text, so a String " 2 " becomes 2.0.
        String value = String.valueOf(receiveTimes).trim();
        if (value.isEmpty()) {
            return new ReceiveTimes(0D, true);
        }

        try {
            return new ReceiveTimes(Double.parseDouble(value), true);
        } catch (NumberFormatException ignored) {
            // NaN makes both the == and < comparisons false, so the status can only fall through
            // to STATUS_AVAILABLE.
            return new ReceiveTimes(Double.NaN, false);
        }
    }

    /**
     * Returns true when the article can be received for the given status.
     * Only available or continue statuses can be received.
     */
    public static boolean canReceive(int status) {
        return status == STATUS_AVAILABLE || status == STATUS_CONTINUE;
    }

    /**
     * Pairs the parsed count with whether it may be tested for equality against maxReceiveTimes.
     */
    private static final class ReceiveTimes {
        private final double value;
        private final boolean canCompareEquality;

        private ReceiveTimes(double value, boolean canCompareEquality) {
            this.value = value;
            this.canCompareEquality = canCompareEquality;
        }
    }
}
