package com.welvavex.bluebottle.remoteapi.protocolbuffers;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class BlueBottleSatelliteType {

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    /**
     * Protobuf enum {@code SatelliteType}
     */
    public enum SatelliteType
            implements ProtocolMessageEnum {
        /**
         * <code>GPS = 0;</code>
         */
        GPS(0),
        /**
         * <code>SBAS = 1;</code>
         */
        SBAS(1),
        /**
         * <code>GLONASS = 2;</code>
         */
        GLONASS(2),
        /**
         * <code>GALILEO = 3;</code>
         */
        GALILEO(3),
        /**
         * <code>QZSS = 4;</code>
         */
        QZSS(4),
        /**
         * <code>BEIDOU = 5;</code>
         */
        BEIDOU(5),
        /**
         * <code>IRNSS = 6;</code>
         */
        IRNSS(6),
        /**
         * <code>OMNISTAR = 7;</code>
         */
        OMNISTAR(7),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>GPS = 0;</code>
         */
        public static final int GPS_VALUE = 0;
        /**
         * <code>SBAS = 1;</code>
         */
        public static final int SBAS_VALUE = 1;
        /**
         * <code>GLONASS = 2;</code>
         */
        public static final int GLONASS_VALUE = 2;
        /**
         * <code>GALILEO = 3;</code>
         */
        public static final int GALILEO_VALUE = 3;
        /**
         * <code>QZSS = 4;</code>
         */
        public static final int QZSS_VALUE = 4;
        /**
         * <code>BEIDOU = 5;</code>
         */
        public static final int BEIDOU_VALUE = 5;
        /**
         * <code>IRNSS = 6;</code>
         */
        public static final int IRNSS_VALUE = 6;
        /**
         * <code>OMNISTAR = 7;</code>
         */
        public static final int OMNISTAR_VALUE = 7;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SatelliteType valueOf(int value) {
            return forNumber(value);
        }

        public static SatelliteType forNumber(int value) {
            switch (value) {
                case 0: return GPS;
                case 1: return SBAS;
                case 2: return GLONASS;
                case 3: return GALILEO;
                case 4: return QZSS;
                case 5: return BEIDOU;
                case 6: return IRNSS;
                case 7: return OMNISTAR;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<SatelliteType>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                SatelliteType> internalValueMap =
                new Internal.EnumLiteMap<SatelliteType>() {
                    @Override
                    public SatelliteType findValueByNumber(int number) {
                        return SatelliteType.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return BlueBottleSatelliteType.getDescriptor().getEnumTypes().get(0);
        }

        private static final SatelliteType[] VALUES = values();

        public static SatelliteType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private SatelliteType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:SatelliteType)
    }


    private BlueBottleSatelliteType() {}

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {
                "\n" + "\u001dBlueBottleSatelliteType.proto*k\n" + "\rSatelliteType\u0012\u0007\n" +
                "\u0003GPS\u0010\u0000\u0012\b\n" + "\u0004SBAS\u0010\u0001\u0012\u000b\n" + "\u0007GLONASS\u0010\u0002\u0012\u000b\n" +
                "\u0007GALILEO\u0010\u0003\u0012\b\n" + "\u0004QZSS\u0010\u0004\u0012\n" + "\n" + "\u0006BEIDOU\u0010\u0005\u0012\t\n" + "\u0005IRNSS\u0010\u0006\u0012\f\n" +
                "\bOMNISTAR\u0010\u0007B\u0080\u0001\n" + "1com.welvavex.bluebottle.remoteapi.protocolbuffersB\u0017BlueBottleSatelliteType\u00AA\u00021com.welvavex.bluebottle.remoteapi.protocolbuffersb\u0006proto3"
        };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                public ExtensionRegistry assignDescriptors(
                        Descriptors.FileDescriptor root) {
                    descriptor = root;
                    return null;
                }
            };
    Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
        }, assigner);
}
    }
