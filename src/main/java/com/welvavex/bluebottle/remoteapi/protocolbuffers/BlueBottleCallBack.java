/*
 * Declares the positioning solution kinds and RTK correction modes as two enums inside a class
 * that cannot be instantiated.
 */
package com.welvavex.bluebottle.remoteapi.protocolbuffers;

public final class BlueBottleCallBack {

    private BlueBottleCallBack() {}

    /**
     * Protobuf enum {@code BlueBottleSolutionType}
     */
    public enum BlueBottleSolutionType {
        /**
         * UtilsTest maps display names by ordinal, so the order in both enums, with UNRECOGNIZED
         * last, must be kept.
         */
        SOLUTION_TYPE_AUTONOMOUS,
        SOLUTION_TYPE_DIFFERENTIAL,
        SOLUTION_TYPE_RTKFLOAT,
        SOLUTION_TYPE_RTKFIXED,
        SOLUTION_TYPE_RTX,
        SOLUTION_TYPE_RTXCODE,
        SOLUTION_TYPE_SBAS,
        SOLUTION_TYPE_XFILL,
        SOLUTION_TYPE_XFILLRTX,
        UNRECOGNIZED,
    }

    /**
     * Protobuf enum {@code RTKMode}
     */
    public enum RTKMode {
        eCenterpointRTX,
        eCenterpointRTXRAM,
        eNetworkRTK,
        eRangepointRTX,
        eSingleBaseRTK,
        UNRECOGNIZED,
    }
}
