/*
 * Holds a device record and converts it to and from a tagged binary stream through
 * rpcprotocol.ThriftProtocol, where each field travels as a header (type code plus numeric id)
 * followed by its value. read loops over headers, dispatches on the id, checks the type code, and
 * decodes the nested extended-info, capabilities dictionary and route structs inline; write emits
 * the same layout in id order. The presenceFlags array is the shared state that tells read, write,
 * equals, hashCode and toString whether the int fields were given. read never resets fields, so
 * reading into a reused instance keeps its earlier values for any field the stream leaves out.
 */
package app.device.rpc;

import rpcprotocol.ProtocolException;
import rpcprotocol.FieldHeader;
import rpcprotocol.MapHeader;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import builder.HashCodeBuilder;

public final class Device implements Serializable {
    /**
     * Headers that write passes to writeFieldBegin for each top-level field. The static block
     * gives each one an id and the type code that read also demands for that id, so changing one
     * here without changing the matching case in read breaks round trips.
     */
    public static final FieldHeader FRIENDLY_NAME_DESC;
    public static final FieldHeader UUID_DESC;
    public static final FieldHeader DEVICE_TYPE_DESC;
    public static final FieldHeader EX_INFO_DESC;
    public static final FieldHeader ROUTES_DESC;
    public static final FieldHeader CDS_ID_DESC;
    public static final FieldHeader FAMILY_HINT_DESC;
    public static final FieldHeader ACCOUNT_HINT_DESC;
    public static final FieldHeader EXT_PROTOCOL_VERSION_DESC;
    public String friendlyName;
    public String uuid;
    /**
     * An int has no null state. read and setDeviceType set presenceFlags[0] beside it, yet write,
     * equals and hashCode use the value whatever that flag says.
     */
    public int deviceType;
    /**
     * Null means absent: write then omits field 4 and toString leaves it out.
     */
    public ExtendedInfo exInfo;
    /**
     * Raw map from String key to Route, as the casts in read, write and the copy constructor
     * require. Any other key or value type fails with ClassCastException at those casts.
     */
    public Map routes;
    public String accountHint;
    public String familyHint;
    public String cdsId;
    /**
     * Counts as present only when presenceFlags[1] is true. A value stored by assigning this field
     * directly, without setExtProtocolVersion, is not written, hashed, compared or printed.
     */
    public int extProtocolVersion;
    // [0] = deviceType set, [1] = extProtocolVersion set
    public final boolean[] presenceFlags = new boolean[2];

    /**
     * Leaves every reference null, both ints at 0 and both presence flags false, so write on a new
     * instance emits only deviceType with value 0.
     */
    public Device() {
    }

    /**
     * Copies another device field by field. Strings are shared because they are immutable, while
     * exInfo and each Route are rebuilt through their own copy constructors, so the copy gets new
     * objects for those and a new routes map.
     */
    public Device(Device device) {
        // Flags go first so the copy reports the same presence for deviceType and
        // extProtocolVersion. Both arrays have length 2, so the whole target is filled. A null
        // argument fails here with NullPointerException.
        System.arraycopy(device.presenceFlags, 0, presenceFlags, 0, device.presenceFlags.length);
        if (device.friendlyName != null) {
            friendlyName = device.friendlyName;
        }
        if (device.uuid != null) {
            uuid = device.uuid;
        }
        // Both ints are copied as they are, consistent with the flags copied above.
        deviceType = device.deviceType;
        if (device.exInfo != null) {
            exInfo = new ExtendedInfo(device.exInfo);
        }
        if (device.routes != null) {
            HashMap hashMap = new HashMap();
            // A new HashMap receives each key unchanged and a new Route per value, so adding or
            // removing routes in the copy leaves the source's map untouched.
            for (Map.Entry entry : (Set<Map.Entry>) device.routes.entrySet()) {
                hashMap.put((String) entry.getKey(), new Route((Route) entry.getValue()));
            }
            routes = hashMap;
        }
        if (device.accountHint != null) {
            accountHint = device.accountHint;
        }
        if (device.familyHint != null) {
            familyHint = device.familyHint;
        }
        if (device.cdsId != null) {
            cdsId = device.cdsId;
        }
        extProtocolVersion = device.extProtocolVersion;
    }

    static {
        // Ids 1 to 9 follow the case labels in read; ids 6, 7 and 8 belong to accountHint,
        // familyHint and cdsId, not to the order the constants are declared in. Each type code
        // matches the call read uses for that id: 11 with readString, 8 with readI32, 12 with a
        // nested struct and 13 with a map.
        FRIENDLY_NAME_DESC = new FieldHeader((byte) 11, (short) 1);
        UUID_DESC = new FieldHeader((byte) 11, (short) 2);
        DEVICE_TYPE_DESC = new FieldHeader((byte) 8, (short) 3);
        EX_INFO_DESC = new FieldHeader((byte) 12, (short) 4);
        ROUTES_DESC = new FieldHeader((byte) 13, (short) 5);
        ACCOUNT_HINT_DESC = new FieldHeader((byte) 11, (short) 6);
        FAMILY_HINT_DESC = new FieldHeader((byte) 11, (short) 7);
        CDS_ID_DESC = new FieldHeader((byte) 11, (short) 8);
        EXT_PROTOCOL_VERSION_DESC = new FieldHeader((byte) 8, (short) 9);
    }

    /**
     * Fills this instance from the stream until the stop header, whose type code is 0. Each known
     * id is decoded only when its type code matches, and an unknown id is skipped, so a stream
     * carrying extra fields still parses. Fields the stream omits keep their old value and
     * presence flag. A ProtocolException or IOException midway leaves the fields decoded so far in
     * place.
     */
    public final void read(rpcprotocol.ThriftProtocol iprot) throws ProtocolException, IOException {
        iprot.readStructBegin();
        while (true) {
            FieldHeader field = iprot.readFieldBegin();
            // Type 0 marks the end of the struct; readStructEnd pairs with the readStructBegin
            // above before returning.
            if (field.type == 0) {
                iprot.readStructEnd();
                return;
            }
            // Alias for presenceFlags, used by cases 3 and 9.
            boolean[] isSet = presenceFlags;
            switch (field.id) {
                case 1:
                    // The type must match what the id expects. On a mismatch the value goes to
                    // ProtocolUtil.skip and the field keeps its old value. The same rule applies
                    // at every nesting level below.
                    if (field.type != 11) {
                        rpcprotocol.ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        friendlyName = iprot.readString();
                        break;
                    }
                case 2:
                    if (field.type != 11) {
                        rpcprotocol.ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        uuid = iprot.readString();
                        break;
                    }
                case 3:
                    if (field.type != 8) {
                        rpcprotocol.ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        deviceType = iprot.readI32();
                        // The flag is set only after a successful read, so a mismatched type for
                        // id 3 leaves both value and flag as they were.
                        isSet[0] = true;
                        break;
                    }
                case 4:
                    if (field.type != 12) {
                        rpcprotocol.ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        // The new ExtendedInfo replaces any earlier one as soon as field 4
                        // appears, so even an empty nested struct drops the old exInfo and leaves
                        // every sub-field at its default.
                        ExtendedInfo extendedInfo = new ExtendedInfo();
                        exInfo = extendedInfo;
                        iprot.readStructBegin();
                        while (true) {
                            FieldHeader exInfoField = iprot.readFieldBegin();
                            // This break leaves only the inner loop; the break at the end of case
                            // 4 then exits the outer switch, and the outer readFieldEnd closes
                            // field 4.
                            if (exInfoField.type == 0) {
                                iprot.readStructEnd();
                                break;
                            } else {
                                // Sub-field ids 1 to 6 are strings and id 7 is the capabilities
                                // struct; any other id falls to the default and is skipped.
                                switch (exInfoField.id) {
                                    case 1:
                                        if (exInfoField.type != 11) {
                                            rpcprotocol.ProtocolUtil.skip(iprot, exInfoField.type);
                                            break;
                                        } else {
                                            extendedInfo.deviceClassMajor = iprot.readString();
                                            break;
                                        }
                                    case 2:
                                        if (exInfoField.type != 11) {
                                            rpcprotocol.ProtocolUtil.skip(iprot, exInfoField.type);
                                            break;
                                        } else {
                                            extendedInfo.deviceClassMinor = iprot.readString();
                                            break;
                                        }
                                    case 3:
                                        if (exInfoField.type != 11) {
                                            rpcprotocol.ProtocolUtil.skip(iprot, exInfoField.type);
                                            break;
                                        } else {
                                            extendedInfo.manufacturer = iprot.readString();
                                            break;
                                        }
                                    case 4:
                                        if (exInfoField.type != 11) {
                                            rpcprotocol.ProtocolUtil.skip(iprot, exInfoField.type);
                                            break;
                                        } else {
                                            extendedInfo.model = iprot.readString();
                                            break;
                                        }
                                    case 5:
                                        if (exInfoField.type != 11) {
                                            rpcprotocol.ProtocolUtil.skip(iprot, exInfoField.type);
                                            break;
                                        } else {
                                            extendedInfo.osMajor = iprot.readString();
                                            break;
                                        }
                                    case 6:
                                        if (exInfoField.type != 11) {
                                            rpcprotocol.ProtocolUtil.skip(iprot, exInfoField.type);
                                            break;
                                        } else {
                                            extendedInfo.osMinor = iprot.readString();
                                            break;
                                        }
                                    case 7:
                                        if (exInfoField.type != 12) {
                                            rpcprotocol.ProtocolUtil.skip(iprot, exInfoField.type);
                                            break;
                                        } else {
                                            // Same pattern one level deeper: the dictionary is
                                            // attached before its own fields arrive, with version
                                            // as id 1 (type 6, read by readI16) and entries as id
                                            // 2 (a map).
                                            Dictionary dictionary = new Dictionary();
                                            extendedInfo.capabilities = dictionary;
                                            iprot.readStructBegin();
                                            while (true) {
                                                FieldHeader capabilitiesField = iprot.readFieldBegin();
                                                if (capabilitiesField.type == 0) {
                                                    iprot.readStructEnd();
                                                    break;
                                                } else {
                                                    switch (capabilitiesField.id) {
                                                        case 1:
                                                            if (capabilitiesField.type != 6) {
                                                                rpcprotocol.ProtocolUtil.skip(iprot, capabilitiesField.type);
                                                                break;
                                                            } else {
                                                                dictionary.version = iprot.readI16();
                                                                // Marks version as supplied; write ignores this flag
                                                                // and always emits version.
                                                                dictionary.setFlags[0] = true;
                                                                break;
                                                            }
                                                        case 2:
                                                            if (capabilitiesField.type != 13) {
                                                                rpcprotocol.ProtocolUtil.skip(iprot, capabilitiesField.type);
                                                                break;
                                                            } else {
                                                                MapHeader capabilitiesHeader = iprot.readMapBegin();
                                                                // Capacity is twice the declared size. A size of 0
                                                                // gives an empty map, while a negative size, or one
                                                                // above 1073741823 where doubling overflows int,
                                                                // makes the HashMap constructor throw
                                                                // IllegalArgumentException.
                                                                dictionary.entries = new HashMap(capabilitiesHeader.size * 2);
                                                                for (int i = 0; i < capabilitiesHeader.size; i++) {
                                                                    // Java evaluates arguments left to right, so the
                                                                    // first readString is the key and the second the
                                                                    // value. A repeated key overwrites the earlier
                                                                    // entry, leaving the map smaller than the declared
                                                                    // size.
                                                                    dictionary.entries.put(iprot.readString(), iprot.readString());
                                                                }
                                                                iprot.readMapEnd();
                                                                break;
                                                            }
                                                        default:
                                                            rpcprotocol.ProtocolUtil.skip(iprot, capabilitiesField.type);
                                                            break;
                                                    }
                                                    // Called after every dictionary field, skipped ones
                                                    // included, so begin and end calls stay paired.
                                                    iprot.readFieldEnd();
                                                }
                                            }
                                            break;
                                        }
                                    default:
                                        rpcprotocol.ProtocolUtil.skip(iprot, exInfoField.type);
                                        break;
                                }
                                // Closes the extended-info sub-field just handled, whether it was
                                // decoded or skipped.
                                iprot.readFieldEnd();
                            }
                        }
                        // Ends case 4 of the outer switch; without it control would fall into case
                        // 5 and treat the next bytes as a routes map.
                        break;
                    }
                case 5:
                    if (field.type != 13) {
                        rpcprotocol.ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        // Same doubling and IllegalArgumentException rule as the capabilities map.
                        // The map is assigned before any entry is read, so a failure partway
                        // leaves routes holding only the entries finished so far.
                        MapHeader routesHeader = iprot.readMapBegin();
                        routes = new HashMap(routesHeader.size * 2);
                        int routeIndex = 0;
                        while (routeIndex < routesHeader.size) {
                            // The key string comes before its Route struct on the wire, which is
                            // also the order write uses.
                            String readString = iprot.readString();
                            Route route = new Route();
                            iprot.readStructBegin();
                            while (true) {
                                FieldHeader routeField = iprot.readFieldBegin();
                                if (routeField.type == 0) {
                                    iprot.readStructEnd();
                                    // A route is stored and counted only when its stop header
                                    // arrives. A repeated key replaces the earlier route while the
                                    // counter still advances, so routes can end with fewer entries
                                    // than the header's size.
                                    routes.put(readString, route);
                                    routeIndex++;
                                    break;
                                } else {
                                    // Tracks whether the two int ports were given, since an int
                                    // has no null state.
                                    boolean[] routeIsSet = route.__isset;
                                    // Route ids 1 to 4 are strings and 5 and 6 are ints; other ids
                                    // are skipped.
                                    switch (routeField.id) {
                                        case 1:
                                            if (routeField.type != 11) {
                                                rpcprotocol.ProtocolUtil.skip(iprot, routeField.type);
                                                break;
                                            } else {
                                                route.hardwareAddr = iprot.readString();
                                                break;
                                            }
                                        case 2:
                                            if (routeField.type != 11) {
                                                rpcprotocol.ProtocolUtil.skip(iprot, routeField.type);
                                                break;
                                            } else {
                                                route.ipv4 = iprot.readString();
                                                break;
                                            }
                                        case 3:
                                            if (routeField.type != 11) {
                                                rpcprotocol.ProtocolUtil.skip(iprot, routeField.type);
                                                break;
                                            } else {
                                                route.ipv6 = iprot.readString();
                                                break;
                                            }
                                        case 4:
                                            if (routeField.type != 11) {
                                                rpcprotocol.ProtocolUtil.skip(iprot, routeField.type);
                                                break;
                                            } else {
                                                route.uri = iprot.readString();
                                                break;
                                            }
                                        case 5:
                                            if (routeField.type != 8) {
                                                rpcprotocol.ProtocolUtil.skip(iprot, routeField.type);
                                                break;
                                            } else {
                                                route.unsecurePort = iprot.readI32();
                                                // Flag [0] records the unsecure port and flag [1]
                                                // the secure port; write emits each port only when
                                                // its flag is set.
                                                routeIsSet[0] = true;
                                                break;
                                            }
                                        case 6:
                                            if (routeField.type != 8) {
                                                rpcprotocol.ProtocolUtil.skip(iprot, routeField.type);
                                                break;
                                            } else {
                                                route.securePort = iprot.readI32();
                                                routeIsSet[1] = true;
                                                break;
                                            }
                                        default:
                                            rpcprotocol.ProtocolUtil.skip(iprot, routeField.type);
                                            break;
                                    }
                                    iprot.readFieldEnd();
                                }
                            }
                        }
                        // Pairs with readMapBegin once the loop has consumed exactly size entries.
                        iprot.readMapEnd();
                        break;
                    }
                case 6:
                    if (field.type != 11) {
                        rpcprotocol.ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        accountHint = iprot.readString();
                        break;
                    }
                case 7:
                    if (field.type != 11) {
                        rpcprotocol.ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        familyHint = iprot.readString();
                        break;
                    }
                case 8:
                    if (field.type != 11) {
                        rpcprotocol.ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        cdsId = iprot.readString();
                        break;
                    }
                case 9:
                    if (field.type != 8) {
                        rpcprotocol.ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        extProtocolVersion = iprot.readI32();
                        // Set only when the type matches, so write, equals, hashCode and toString
                        // see the value only after a valid id 9 or a call to
                        // setExtProtocolVersion.
                        isSet[1] = true;
                        break;
                    }
                default:
                    rpcprotocol.ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Runs after every top-level field, including skipped and mismatched ones, pairing
            // with readFieldBegin.
            iprot.readFieldEnd();
        }
    }

    /**
     * Writes the struct in id order 1 to 9. Null references are left out, extProtocolVersion and
     * route ports appear only when flagged, and deviceType is always written. For example, a new
     * Device with only friendlyName set to "TV" produces field 1, field 3 with value 0, then the
     * stop header. Nested structs and maps get their own begin, stop and end calls so read can
     * find their boundaries.
     */
    public final void write(rpcprotocol.ThriftProtocol oprot) throws ProtocolException {
        oprot.writeStructBegin();
        if (friendlyName != null) {
            oprot.writeFieldBegin(FRIENDLY_NAME_DESC);
            oprot.writeString(friendlyName);
            oprot.writeFieldEnd();
        }
        if (uuid != null) {
            oprot.writeFieldBegin(UUID_DESC);
            oprot.writeString(uuid);
            oprot.writeFieldEnd();
        }
        // Written without checking presenceFlags[0], so reading this output back with read always
        // sets flag [0], even if this instance never had deviceType set.
        oprot.writeFieldBegin(DEVICE_TYPE_DESC);
        oprot.writeI32(deviceType);
        oprot.writeFieldEnd();
        if (exInfo != null) {
            oprot.writeFieldBegin(EX_INFO_DESC);
            // Local alias. The nested writes use the sub-field ids that read accepts for exInfo
            // and skip each null string.
            ExtendedInfo extendedInfo = exInfo;
            oprot.writeStructBegin();
            if (extendedInfo.deviceClassMajor != null) {
                oprot.writeFieldBegin(ExtendedInfo.DEVICE_CLASS_MAJOR_DESC);
                oprot.writeString(extendedInfo.deviceClassMajor);
                oprot.writeFieldEnd();
            }
            if (extendedInfo.deviceClassMinor != null) {
                oprot.writeFieldBegin(ExtendedInfo.DEVICE_CLASS_MINOR_DESC);
                oprot.writeString(extendedInfo.deviceClassMinor);
                oprot.writeFieldEnd();
            }
            if (extendedInfo.manufacturer != null) {
                oprot.writeFieldBegin(ExtendedInfo.MANUFACTURER_DESC);
                oprot.writeString(extendedInfo.manufacturer);
                oprot.writeFieldEnd();
            }
            if (extendedInfo.model != null) {
                oprot.writeFieldBegin(ExtendedInfo.MODEL_DESC);
                oprot.writeString(extendedInfo.model);
                oprot.writeFieldEnd();
            }
            if (extendedInfo.osMajor != null) {
                oprot.writeFieldBegin(ExtendedInfo.OS_MAJOR_DESC);
                oprot.writeString(extendedInfo.osMajor);
                oprot.writeFieldEnd();
            }
            if (extendedInfo.osMinor != null) {
                oprot.writeFieldBegin(ExtendedInfo.OS_MINOR_DESC);
                oprot.writeString(extendedInfo.osMinor);
                oprot.writeFieldEnd();
            }
            if (extendedInfo.capabilities != null) {
                oprot.writeFieldBegin(ExtendedInfo.CAPABILITIES_DESC);
                Dictionary dictionary = extendedInfo.capabilities;
                oprot.writeStructBegin();
                // Version goes out unconditionally, whatever the dictionary's setFlags say;
                // entries go out only when non-null.
                oprot.writeFieldBegin(Dictionary.VERSION_FIELD_DESC);
                oprot.writeI16(dictionary.version);
                oprot.writeFieldEnd();
                if (dictionary.entries != null) {
                    oprot.writeFieldBegin(Dictionary.ENTRIES_FIELD_DESC);
                    // Key and value type codes are both 11, the code read pairs with readString.
                    // The size comes from the live map, so the map must not change while it is
                    // being written.
                    oprot.writeMapBegin(new MapHeader((byte) 11, (byte) 11, dictionary.entries.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) dictionary.entries.entrySet()) {
                        // Key then value, the same order in which read's put evaluates its two
                        // readString calls.
                        oprot.writeString((String) entry.getKey());
                        oprot.writeString((String) entry.getValue());
                    }
                    oprot.writeMapEnd();
                    oprot.writeFieldEnd();
                }
                // The stop header closes the dictionary struct, then writeStructEnd ends it and
                // writeFieldEnd closes the capabilities field of exInfo. Without the stop, read
                // would run on into the next exInfo field.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
                oprot.writeFieldEnd();
            }
            // Same stop, struct end and field end sequence, this time closing exInfo itself before
            // field 5.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
            oprot.writeFieldEnd();
        }
        if (routes != null) {
            oprot.writeFieldBegin(ROUTES_DESC);
            // Value type 12 marks each value as a struct, matching the Route decoding in read; the
            // size again comes from routes.size().
            oprot.writeMapBegin(new MapHeader((byte) 11, (byte) 12, routes.size()));
            for (Map.Entry entry2 : (Set<Map.Entry>) routes.entrySet()) {
                // Key first, then the Route struct, the order read expects.
                oprot.writeString((String) entry2.getKey());
                Route route = (Route) entry2.getValue();
                oprot.writeStructBegin();
                if (route.hardwareAddr != null) {
                    oprot.writeFieldBegin(Route.HARDWARE_ADDR_FIELD);
                    oprot.writeString(route.hardwareAddr);
                    oprot.writeFieldEnd();
                }
                if (route.ipv4 != null) {
                    oprot.writeFieldBegin(Route.IPV4_FIELD);
                    oprot.writeString(route.ipv4);
                    oprot.writeFieldEnd();
                }
                if (route.ipv6 != null) {
                    oprot.writeFieldBegin(Route.IPV6_FIELD);
                    oprot.writeString(route.ipv6);
                    oprot.writeFieldEnd();
                }
                if (route.uri != null) {
                    oprot.writeFieldBegin(Route.URI_FIELD);
                    oprot.writeString(route.uri);
                    oprot.writeFieldEnd();
                }
                boolean[] routeIsSet = route.__isset;
                // Ports have no null state, so their presence flags decide whether route fields 5
                // and 6 are written.
                if (routeIsSet[0]) {
                    oprot.writeFieldBegin(Route.UNSECURE_PORT_FIELD);
                    oprot.writeI32(route.unsecurePort);
                    oprot.writeFieldEnd();
                }
                if (routeIsSet[1]) {
                    oprot.writeFieldBegin(Route.SECURE_PORT_FIELD);
                    oprot.writeI32(route.securePort);
                    oprot.writeFieldEnd();
                }
                // Each route struct ends with its own stop header, which read's inner loop uses to
                // store the entry and move to the next key.
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        if (accountHint != null) {
            oprot.writeFieldBegin(ACCOUNT_HINT_DESC);
            oprot.writeString(accountHint);
            oprot.writeFieldEnd();
        }
        if (familyHint != null) {
            oprot.writeFieldBegin(FAMILY_HINT_DESC);
            oprot.writeString(familyHint);
            oprot.writeFieldEnd();
        }
        if (cdsId != null) {
            oprot.writeFieldBegin(CDS_ID_DESC);
            oprot.writeString(cdsId);
            oprot.writeFieldEnd();
        }
        // Unlike deviceType, this int is gated by its presence flag.
        if (presenceFlags[1]) {
            oprot.writeFieldBegin(EXT_PROTOCOL_VERSION_DESC);
            oprot.writeI32(extProtocolVersion);
            oprot.writeFieldEnd();
        }
        // The final stop header ends read's outer loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Feeds the same fields that equalsDevice compares, in the same order, into a HashCodeBuilder
     * seeded with 7. A presence flag goes in before each optional value, so a null field and a
     * present one add different input.
     */
    @Override
    public final int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(7);
        boolean hasFriendlyName = this.friendlyName != null;
        hashCodeBuilder.appendFlag(hasFriendlyName);
        if (hasFriendlyName) {
            hashCodeBuilder.appendObject(this.friendlyName);
        }
        boolean hasUuid = this.uuid != null;
        hashCodeBuilder.appendFlag(hasUuid);
        if (hasUuid) {
            hashCodeBuilder.appendObject(this.uuid);
        }
        // deviceType counts as always present, matching write and equalsDevice, which both use it
        // regardless of presenceFlags[0].
        hashCodeBuilder.appendFlag(true);
        hashCodeBuilder.appendInt(this.deviceType);
        boolean hasExInfo = this.exInfo != null;
        hashCodeBuilder.appendFlag(hasExInfo);
        if (hasExInfo) {
            hashCodeBuilder.appendObject(this.exInfo);
        }
        boolean hasRoutes = this.routes != null;
        hashCodeBuilder.appendFlag(hasRoutes);
        if (hasRoutes) {
            hashCodeBuilder.appendObject(this.routes);
        }
        boolean hasAccountHint = this.accountHint != null;
        hashCodeBuilder.appendFlag(hasAccountHint);
        if (hasAccountHint) {
            hashCodeBuilder.appendObject(this.accountHint);
        }
        boolean hasFamilyHint = this.familyHint != null;
        hashCodeBuilder.appendFlag(hasFamilyHint);
        if (hasFamilyHint) {
            hashCodeBuilder.appendObject(this.familyHint);
        }
        boolean hasCdsId = this.cdsId != null;
        hashCodeBuilder.appendFlag(hasCdsId);
        if (hasCdsId) {
            hashCodeBuilder.appendObject(this.cdsId);
        }
        // Only the flag decides. With flag [1] false, the stored extProtocolVersion does not
        // affect the hash, matching equalsDevice.
        boolean hasExtProtocolVersion = this.presenceFlags[1];
        hashCodeBuilder.appendFlag(hasExtProtocolVersion);
        if (hasExtProtocolVersion) {
            hashCodeBuilder.appendInt(this.extProtocolVersion);
        }
        return hashCodeBuilder.hash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of other types are unequal; a Device goes on to equalsDevice.
        if (obj == null) {
            return false;
        }
        if (obj instanceof Device) {
            return equalsDevice((Device) obj);
        }
        return false;
    }

    /**
     * Compares field by field in id order and returns false at the first difference. For each
     * reference field, two nulls match, one null does not, and two non-null values must be equal.
     * deviceType is compared directly and extProtocolVersion by presence flag first.
     * presenceFlags[0] is never consulted, so a device that read deviceType 0 equals a new one
     * that never set it.
     */
    public final boolean equalsDevice(Device device) {
        if (device == null) {
            return false;
        }
        boolean hasFriendlyName = this.friendlyName != null;
        boolean otherHasFriendlyName = device.friendlyName != null;
        // For example, this.friendlyName null and the other "TV" gives hasFriendlyName false and
        // otherHasFriendlyName true, so the first group is true and !hasFriendlyName is true,
        // returning false. When both are "TV", the second group is false and the check passes.
        if ((hasFriendlyName || otherHasFriendlyName) && (!hasFriendlyName || !otherHasFriendlyName || !this.friendlyName.equals(device.friendlyName))) {
            return false;
        }
        boolean hasUuid = this.uuid != null;
        boolean otherHasUuid = device.uuid != null;
        if ((hasUuid || otherHasUuid) && (!hasUuid || !otherHasUuid || !this.uuid.equals(device.uuid))) {
            return false;
        }
        if (this.deviceType != device.deviceType) {
            return false;
        }
        boolean hasExInfo = this.exInfo != null;
        boolean otherHasExInfo = device.exInfo != null;
        // When both are present, the nested comparison is delegated to ExtendedInfo.isEqualTo.
        if ((hasExInfo || otherHasExInfo) && (!hasExInfo || !otherHasExInfo || !this.exInfo.isEqualTo(device.exInfo))) {
            return false;
        }
        boolean hasRoutes = this.routes != null;
        boolean otherHasRoutes = device.routes != null;
        // Map.equals matches the key sets and compares each pair of Route values with their equals
        // method.
        if ((hasRoutes || otherHasRoutes) && (!hasRoutes || !otherHasRoutes || !this.routes.equals(device.routes))) {
            return false;
        }
        boolean hasAccountHint = this.accountHint != null;
        boolean otherHasAccountHint = device.accountHint != null;
        if ((hasAccountHint || otherHasAccountHint) && (!hasAccountHint || !otherHasAccountHint || !this.accountHint.equals(device.accountHint))) {
            return false;
        }
        boolean hasFamilyHint = this.familyHint != null;
        boolean otherHasFamilyHint = device.familyHint != null;
        if ((hasFamilyHint || otherHasFamilyHint) && (!hasFamilyHint || !otherHasFamilyHint || !this.familyHint.equals(device.familyHint))) {
            return false;
        }
        boolean hasCdsId = this.cdsId != null;
        boolean otherHasCdsId = device.cdsId != null;
        if ((hasCdsId || otherHasCdsId) && (!hasCdsId || !otherHasCdsId || !this.cdsId.equals(device.cdsId))) {
            return false;
        }
        boolean hasExtProtocolVersion = this.presenceFlags[1];
        boolean otherHasExtProtocolVersion = device.presenceFlags[1];
        // For example, both flags false gives true whatever the stored values; flags true and
        // false gives false even if both values are 0; both true compares the values, so 2 and 2
        // gives true.
        return (!hasExtProtocolVersion && !otherHasExtProtocolVersion) || (hasExtProtocolVersion && otherHasExtProtocolVersion && this.extProtocolVersion == device.extProtocolVersion);
    }

    /**
     * A null map and an empty one both count as 0 routes.
     */
    public final int getRouteCount() {
        Map map = this.routes;
        if (map == null) {
            return 0;
        }
        return map.size();
    }

    /**
     * The Route comes first and its key second. The map is created on first use, and an existing
     * key has its route replaced.
     */
    public final void putRoute(Route route, String str) {
        if (this.routes == null) {
            this.routes = new HashMap();
        }
        this.routes.put(str, route);
    }

    /**
     * Setting through here, rather than through the field, also records presence in flag [0].
     */
    public final void setDeviceType(int i) {
        this.deviceType = i;
        this.presenceFlags[0] = true;
    }

    /**
     * Use this rather than assigning the field, since write, equals, hashCode and toString only
     * see the value once flag [1] is set.
     */
    public final void setExtProtocolVersion(int i) {
        this.extProtocolVersion = i;
        this.presenceFlags[1] = true;
    }

    /**
     * Builds a one-line summary. friendlyName, uuid and deviceType always appear, with "null" for
     * a missing string, while the other fields appear only when present. For example, a new Device
     * with friendlyName "TV" prints Device(friendlyName:TV, uuid:null, deviceType:0).
     */
    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("Device");
        stringBuffer.append("(");
        stringBuffer.append("friendlyName:");
        if (this.friendlyName == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.friendlyName);
        }
        stringBuffer.append(", ");
        stringBuffer.append("uuid:");
        if (this.uuid == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.uuid);
        }
        stringBuffer.append(", ");
        stringBuffer.append("deviceType:");
        stringBuffer.append(this.deviceType);
        // exInfo and routes are printed through their own toString methods; for routes that is the
        // map's format, with each Route's toString.
        if (this.exInfo != null) {
            stringBuffer.append(", ");
            stringBuffer.append("exInfo:");
            ExtendedInfo extendedInfo = this.exInfo;
            if (extendedInfo == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(extendedInfo);
            }
        }
        if (this.routes != null) {
            stringBuffer.append(", ");
            stringBuffer.append("routes:");
            Map map = this.routes;
            if (map == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(map);
            }
        }
        if (this.accountHint != null) {
            stringBuffer.append(", ");
            stringBuffer.append("accountHint:");
            String accountHint = this.accountHint;
            if (accountHint == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(accountHint);
            }
        }
        if (this.familyHint != null) {
            stringBuffer.append(", ");
            stringBuffer.append("familyHint:");
            String familyHint = this.familyHint;
            if (familyHint == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(familyHint);
            }
        }
        if (this.cdsId != null) {
            stringBuffer.append(", ");
            stringBuffer.append("cdsId:");
            String cdsId = this.cdsId;
            if (cdsId == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(cdsId);
            }
        }
        // Gated by the flag, as in write.
        if (this.presenceFlags[1]) {
            stringBuffer.append(", ");
            stringBuffer.append("extProtocolVersion:");
            stringBuffer.append(this.extProtocolVersion);
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }
}
