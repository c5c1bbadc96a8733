package com.huawei.hwbtsdk.btcommon;

public class HandshakeConstant {
    /* All value are related to the definition of protocol.
     */
    public static final int BT_VERSION = 1;

    /**
     * Fixed placeholder address in the usual six-octet colon form. It is used as a default, so it
     * must keep that shape for any code that parses it as a MAC.
     */
    public static final String DEAUFT_ADDRESS = "FF:FF:FF:FF:FF:CC";

    /**
     * Six characters long, the same as SN_IDENTIFY_LEN.
     */
    public static final String DEAUFT_BASE64SN = "000000";

    /**
     * package name huawei app connect intent
     */
    public static final String PACKAGE_NAME_HUAWEI_ICONNECT = "com.huawei.iconnect";

    /**
     * action start huawei connected service
     */
    public static final String WEAR_CONNECT_SERVICE = "com.huawei.iconnect.action.WEAR_CONNECT_SERVICE";

    /**
     * success ERROR CODE  相关属性注释: 全部的操作成功的错误码
     */
    public static final int SUCCESS_ERROR_CODE = 100000;

    /**
     * success result  相关属性注释: 操作成功
     */
    public static final int SUCCESS_RESULT = 1;

    /**
     * time out ERROR CODE  相关属性注释: 超时命令操作失败错误码
     */
    public static final int TIMEOUT_ERROR_CODE = 100009;

    /**
     * default TLV size
     */
    public static final int TLV_DEFAULT_SIZE = 128;

    /**
     * TLV Resolve initial value  相关属性注释: 数据解析默认的长度值
     */
    public static final int TLV_RESOLVE_INITIAL_VALUE = -1;

    /**
     * Get current service ID
     */
    public static final int GET_BT_DEVICE_LINK_PARAMETER_SERVICE_ID = 1;

    /**
     * Get current command ID  现有的操作类型
     */
    public static final int GET_BT_DEVICE_LINK_PARAMETER_COMMAND_ID = 1;

    /**
     * Get current length  现有的数据长度
     */
    public static final int GET_BT_DEVICE_LINK_PARAMETER_DATA_LENGTH = 10;

    /**
     * Get current length  现有的数据长度  对应 AW数据长度
     */
    public static final int GET_BT_DEVICE_LINK_PARAMETER_DATA_LENGTH_AW = 12;

    /**
     * Data length used when resolving the product type reply. The AW variant below uses 15
     * instead.
     */
    public static final int RESOLVE_DEVICE_PRODUCT_TYPE_DATA_LENGTH = 5;

    /**
     * AW variant of RESOLVE_DEVICE_PRODUCT_TYPE_DATA_LENGTH.
     */
    public static final int RESOLVE_DEVICE_PRODUCT_TYPE_DATA_LENGTH_AW = 15;

    // Product type value


    public static final int DEVICE_PRODUCT_TYPE_VALUE = 2;

    /**
     * Product type is requested on service 1, command 7.
     */
    public static final int GET_BT_DEVICE_PRODUCT_TYPE_SERVICE_ID = 1;

    /**
     * Get current command ID
     */
    public static final int GET_BT_DEVICE_PRODUCT_TYPE_COMMAND_ID = 7;

    /**
     * Request bind bt device service ID  绑定设备sericeId
     */
    public static final int REQUEST_BIND_BT_DEVICE_SERVICE_ID = 1;

    /**
     * TYPE ID of request to bind the bracelet  绑定蓝牙手环常量rgbType
     */
    public static final int REQUEST_BIND_BT_DEVICE_COMMAND_ID = 14;

    /**
     * request bt device command constant.  sdk内部进行命令请求
     */
    public static final int REQUEST_DUAL_SOCKET_COMMAND_ID = 60;

    /**
     * request bt device command constant.  sdk内部进行命令请求
     */
    public static final int REQUEST_DUAL_SOCKET_SERVICES_ID = 2;

    /**
     * request bt device service capability constant.
     */
    public static final int REQUEST_BT_DEVICE_SERVICE_CAPABILITY_SERVICE_ID = 1;

    /**
     * request bt device service capability constant.
     */
    public static final int REQUEST_BT_DEVICE_SERVICE_CAPABILITY_COMMADN_ID = 2;

    /**
     * request bt device setting constant.
     */
    public static final int REQUEST_BT_DEVICE_SETTING_SERVICE_ID = 1;

    /**
     * request bt device setting constant.
     */
    public static final int REQUEST_BT_DEVICE_SETTING_COMMAND_ID = 49;

    /**
     * request bt device expand capability constant.
     */
    public static final int REQUEST_BT_EXPAND_CAPABILITY_SERVICE_ID = 1;

    /**
     * request bt device expand capability constant.
     */
    public static final int REQUEST_BT_EXPAND_CAPABILITY_COMMAND_ID = 55;

    /**
     * request bt device connect status command constant.
     */
    public static final int REQUEST_BT_CONNECT_STATUS_SERVICE_ID = 1;

    /**
     * request bt device connect status command constant.
     */
    public static final int REQUEST_BT_CONNECT_STATUS_COMMAND_ID = 53;

    /**
     * request bt device command constant.
     */
    public static final int REQUEST_BT_DEVICE_COMMAND_CAPABILITY_SERVICE_ID = 1;

    /**
     * request bt device command constant.
     */
    public static final int REQUEST_BT_DEVICE_COMMAND_CAPABILITY_COMMAND_ID = 3;

    /**
     * request bt device command constant.
     */
    public static final int GET_BT_DEVICE_BOND_STATUS_SERVICE = 1;

    /**
     * request bt device command constant.
     */
    public static final int GET_BT_DEVICE_BOND_STATUS_COMMAND = 15;

    /**
     * request bt device command capability service id tlv length
     */
    public static final int REQUEST_BT_DEVICE_COMMAND_CAPABILITY_SERVICE_ID_HEX_LENGTH = 1;

    /**
     * request bt device command capability service id tlv type
     */
    public static final int REQUEST_BT_DEVICE_COMMAND_CAPABILITY_SERVICE_ID_HEX_TYPE = 2;

    /**
     * Shares the value 2 with several unrelated service and command ids. Equal values here do not
     * mean the fields are linked.
     */
    public static final int SERVICE_ID_CONER_LAVEL = 2;

    /**
     * Service id 26. COMMAND_ID_VERSION_TYPE holds the same number but in a different role.
     */
    public static final int SERVICE_ID_SEND_ACCOUNT = 26;

    /**
     * Milli_seconds sub value
     */
    public static final int MILLI_SECONDS_OFFSET = 500;

    /**
     * milliseconds per second
     */
    public static final int MILL_SECONDS = 1000;

    /**
     * mins_In_day value
     */
    public static final int MINS_IN_DAY = 24 * 60;

    /**
     * mins_In_hour
     */
    public static final int MINS_IN_HOUR = 60;

    /**
     * array position: 0
     */
    public static final int ARRAY_POSITION_0 = 0;

    /**
     * array position: 1
     */
    public static final int ARRAY_POSITION_1 = 1;

    /**
     * array position: 2
     */
    public static final int ARRAY_POSITION_2 = 2;

    /**
     * array position: 3
     */
    public static final int ARRAY_POSITION_3 = 3;

    /**
     * array position: 10
     */
    public static final int ARRAY_POSITION_10 = 10;

    /**
     * array position: 4
     */
    public static final int ARRAY_POSITION_4 = 4;

    /**
     * array position: 11
     */
    public static final int ARRAY_POSITION_11 = 11;

    /**
     * byte array position: 2
     */
    public static final int BYTE_ARRAY_POSITION_2 = 2;

    // bt service constant
    /**
     * current connect service.  现有的serviceId值, 表示需要操作的功能模块
     */
    public static final int SERVICE_ID_SUPPORT = 1;

    /**
     * device manager service id
     */
    public static final int SERVICE_ID_DEVICE_MANAGER = 1;

    /**
     * Support activity list type  支持的活动类型;即获取活动列表返回的类型值为0x81
     */
    public static final int SUPPORT_ACTIVITY_LIST_TYPE = 129;

    /**
     * current command id value.
     */
    public static final int COMMAND_ID_CURRENT_CONNECTED = 1;

    /**
     * current command id value.
     */
    public static final int COMMAND_ID_HAS_BEEN_CONNECTED = 2;

    /**
     * user select restore factory  用户选择还原工厂值
     */
    public static final int USER_SELECT_RESTORE_FACTORY = 0;

    // bt currency service command
    /**
     * request bt device switch status
     */
    public static final int COMMAND_ID_SWTICH_STATUS = 1;

    /**
     * Same value as COMMAND_ID_SERVICE_ID and COMMAND_ID_GET_SERVICE_ID. Command ids only need to
     * be unique within one service.
     */
    public static final int COMMAND_ID_SUPPORTED_ACTIVITY_TYPE = 2;

    /**
     * activity data type
     */
    public static final int COMMAND_ID_AVTIVITY_DATA_TYPE = 3;

    /**
     * request bt device service id
     */
    public static final int COMMAND_ID_SERVICE_ID = 2;

    /**
     * get service id command
     */
    public static final int COMMAND_ID_GET_SERVICE_ID = 2;

    /**
     * request bt device service command
     */
    public static final int COMMAND_ID_GET_COMMAND_ID = 3;

    /**
     * request bt device  service is support
     */
    public static final int COMMAND_ID_SUPPORTED_ACTIVITY = 18;

    /**
     * HUID type number
     */
    public static final int HUID_TYPE_NUMBER = 1;

    /**
     * Command id force sn constant value
     */
    public static final int COMMAND_ID_FORCE_SN = 14;

    /**
     * request bt device set time zone id
     */
    public static final int COMMAND_ID_SET_TIME_ZONE_ID = 50;

    /**
     * defaults are not supported using the dual-phone i-connect
     */
    public static final int COMMAND_ID_NOT_SUPPORT_DUAL_PHONE_CONNECTION = 0;

    /**
     * user select restore factory type
     */
    public static final int USER_SELECT_RESTORE_FACTORY_TYPE = 1;

    /**
     * sence service id value  发送消息的指令的msgid
     */
    public static final int COMMAND_ID_MESSAGE_TYPE_T = 1;

    /**
     * open intent action info message return value  接收服务器下发的消息类型
     */
    public static final int COMMAND_ID_MESSAGE_TYPE = 5;

    /**
     * command token value message return value  服务返回的消息的第一个tType 的值
     */
    public static final int COMMAND_ID_TOKEN_VALUE = 1;

    /**
     * bond info return value constant
     */
    public static final int COMMAND_ID_BOND_INFO = 2;

    /**
     * protocol version constant
     */
    public static final int COMMAND_ID_PROTOCOL_VERSION = 1;

    /**
     * mfs value constant
     */
    public static final int COMMAND_ID_MFS = 2;

    /**
     * mtu value
     */
    public static final int COMMAND_ID_MTU = 3;

    /**
     * interval value
     */
    public static final int COMMAND_ID_INTERVAL = 4;

    /**
     * ota package name command id
     */
    public static final int COMMAND_ID_OTA_PACKAGE_NAME = 15;

    /**
     * request authentic bt device service id
     */
    public static final int SERVICE_ID_REQUEST_AUTHENTIC_BT_DEVICE = 1;

    /**
     * request authentic bt device command id
     */
    public static final int COMMAND_ID_REQUEST_AUTHENTIC_BT_DEVICE = 19;

    // bt device version service command
    /**
     * request bt device version service id
     */
    public static final int COMMAND_ID_BOND_STATUS = 1;

    /**
     * request bt device version service id
     */
    public static final int COMMAND_ID_BOND_VERSION = 4;

    /**
     * request bt device version service id
     */
    public static final int COMMAND_ID_AUTH_ALGORITHM = 8;

    /**
     * request bt device version service id
     */
    public static final int COMMAND_ID_DEVICE_VERSION = 3;

    // bt device command service command
    /**
     * request bt device service capability command id
     */
    public static final int COMMAND_ID_COMMAND_LIST = 3;


    /**
     * request bt device service capability command id
     */
    public static final int COMMAND_ID_COMMAND_BITMAP = 4;

    /**
     * request bt device service capability command id
     */
    public static final int COMMAND_ID_SUPPORT_AUTH_TYPE = 7;

    /**
     * send push send account mark
     */
    public static final int COMMAND_ID_SEND_ACCOUNT = 5;

    /**
     * PATH extend number constant
     */
    public static final int COMMAND_ID_PATH_EXTEND_NUMBER = 6;

    /**
     * Random value with console  V2随机值
     */
    public static final int COMMAND_ID_RANDOM_VALUE = 5;

    /**
     * device mode with console  手机mode
     */
    public static final int COMMAND_ID_DEVICE_MODEL = 10;

    /**
     * device soft version with console
     */
    public static final int COMMAND_ID_DEVICE_SOFT_VERSION = 7;

    /**
     * get HUID service ID
     */
    public static final int COMMAND_ID_HILINK_DEVICE_ID = 21;

    /**
     * get supported Gold service ID
     */
    public static final int COMMAND_ID_SUPPORTED_GOLD = 20;

    /**
     * set time length limit
     */
    public static final int TIMES_LENGTH_LIMIT = 6;

    // channel value constant
    /**
     * need open dual channel process
     */
    public static final int REQUEST_DUAL_CHANNEL_ID = 1;

    // request socket length
    /**
     * default socket length
     */
    public static final int REQUEST_DUAL_SOCKET_LENGTH = 0;

    // allocate socket value
    /**
     * allocate new socket
     */
    public static final int REQUEST_DUAL_SOCKET_ALLOCATE_LENGTH = 6;

    /**
     * info limit length
     */
    public static final int INFO_LIMIT_LENGTH = 8;

    /**
     * info result position move value
     */
    public static final int INFO_RESULT_POSITION_MOVE_VALUE = 8;

    /**
     * version type
     */
    public static final int COMMAND_ID_VERSION_TYPE = 26;

    /**
     * encrypt enable type
     */
    public static final int COMMAND_ID_ENCRYPT_ENABLE_TYPE = 0x7c;

    /**
     * 0x01 is the flag value that marks a command as needing encryption.
     */
    public static final int COMMAND_NEED_DES_ENCRYPT = 0x01;
    /**
     * time tlv type
     */
    public static final int STR_TIME_HEX_TYPE = 1;

    /**
     * iv type
     */
    public static final int COMMAND_ID_IV_TYPE = 0x7d;

    /**
     * code info tlv type
     */
    public static final int STR_CODE_INFO_HEX_TYPE = 1;

    /**
     * Random value with console
     */
    public static final int STR_RANDOM_VALUE_HEX_TYPE = 2;

    /**
     * check timeout commond data length
     */
    public static final int CHECK_TIME_OUT_INFO_DATA_LENGTH = 8;

    /**
     * Type 9 is the same value as COMMAND_ID_ENCRYPT_BASE_COUNTER. Paired with a length of 0
     * below, the TLV carries no value and only asks for the field.
     */
    public static final int STR_GET_ENCRYPT_BASE_NUMBER_HEX_TYPE = 9;

    /**
     * A length of 0 means the TLV has a type byte and a length byte but no value bytes.
     */
    public static final int STR_GET_ENCRYPT_BASE_NUMBER_HEX_LENGTH = 0;

    // request get current connect state tlv value
    public static final int CONNECT_STATUS_HEX_VALUE = 1;

    // request get current connect state tlv length
    public static final int CONNECT_STATUS_HEX_LENGTH = 1;

    // request get current connect state tlv type
    public static final int CONNECT_STATUS_HEX_TYPE = 1;

    // request get current connect state allocate array length
    public static final int CONNECT_STATUS_BYTE_BUFFER_ALLOCATE_NEW_VALUE = 5;

    /**
     * device bond status hex command value.
     * 指令值
     */
    public static final int BT_BIND_OS_VALUE = 0;

    /**
     * device bond status hex command length.
     * 指令的长度
     */
    public static final int BT_BIND_OS_HEX_LENGTH = 1;

    /**
     * 指令的Type值
     */
    public static final int BT_BIND_OS_HEX_TYPE = 3;

    /**
     * device bond status hex command response format.  格式化
     */
    public static final int BT_BIND_STATUSHEX_HEX_TYPE = 1;

    /**
     * 表示为0
     */
    public static final int BT_BIND_STATUSHEX_HEX_LENGTH = 0;

    /**
     * Buffer size in bytes. It must cover every TLV written into it, or a put on the buffer will
     * overflow.
     */
    public static final int BYTE_BUFFER_ALLOCATE_NEW_VALUE = 14;

    public static final int REQUIRE_BT_BIND_HEX_TYPE = 1;

    public static final int BREQUIRE_BT_BIND_HEX_LENGTH = 0;

    /**
     * Buffer size in bytes for a smaller request. As with the other allocation sizes, it must
     * equal the total of the TLV bytes written.
     */
    public static final int BYTE_BUFFER_ALLOCATE_VALUE = 6;

    /**
     * Four-byte allocation, the size of one 32-bit value.
     */
    public static final int BYTE_BUFFER_ALLOCATE_VALUE_FOUR = 4;

    /**
     * Four bytes: service id, command id, then a type and a zero length
     * (EXPAND_CAPABILITY_HEX_LENGTH).
     */
    public static final int EXPAND_CAPABILITY_BYTE_BUFFER_ALLOCATE_NEW_VALUE = 4;

    public static final int EXPAND_CAPABILITY_HEX_LENGTH = 0;

    public static final int EXPAND_CAPABILITY_HEX_TYPE = 1;

    public static final int USER_AGREEMENT_INDEX = 2;

    public static final int OPEN_SOURCE_INDEX = 3;

    public static final int PRIVACY_INDEX = 1;

    /**
     * A command starts with four header bytes before any TLV data. The sub-start indexes below
     * also begin at 4.
     */
    public static final int COMMAND_HEAD_LENGTH = 4;

    public static final int SERVICE_STATEMENT_INDEX = 4;

    /**
     * Offset 4 skips the COMMAND_HEAD_LENGTH header. The end index of 5 takes one byte.
     */
    public static final int RESULT_INFO_SUB_START_INDEX = 4;

    public static final int TLV_STR_INFO_SUB_START_INDEX = 4;

    /**
     * An exclusive end, so the range 4..5 yields exactly one byte.
     */
    public static final int RESULT_INFO_SUB_END_INDEX = 5;

    /**
     * 0x7f = 127. BTDEVICE_LINK_DATACONTENT_F holds the same value, so the two must change
     * together.
     */
    public static final int ERROR_CODE_TYPE = 0x7f;

    /**
     * 0x10 = 16, the radix for hexadecimal parsing and formatting.
     */
    public static final int HEXADECIMA = 0x10;

    public static final int BT_SERVICE_MTU_HEX_LENGTH = 0;


    /**
     * Source and destination start offsets for array copies.
     */
    public static final int DEST_POSITION_O = 0;

    public static final int SRC_POSITION_O = 0;

    public static final int SRC_POSITION_3 = 3;

    // byte array data move postion 24
    public static final int MOVE_POSITION_24 = 0x18;

    // byte array data move postion 16
    public static final int MOVE_POSITION_16 = 0x10;

    // byte array data move postion 8
    public static final int MOVE_POSITION_8 = 0x08;

    /**
     * The legal-info value 1 taken as the valid state.
     */
    public static final int LEGAL_CONSTANT = 1;

    /**
     * request bt device info constant.
     */
    public static final int NOTIFICATION_SERVICE_ID = 2;

    /**
     * notify device double phone status command constant.
     */
    public static final int NOTIFY_DEVICE_DOUBLE_PHONE_STATUS_COMMAND_ID = 22;

    /**
     * notify device double phone status service constant.
     */
    public static final int NOTIFY_DEVICE_DOUBLE_PHONE_STATUS_SERVICE_ID = 1;

    /**
     * double phone situation constant.
     */
    public static final int COMMAND_ID_DOUBLE_PHONE_SITUATION = 3;

    /**
     * request bt device time zone id length
     */
    public static final int STR_ZONE_ID_HEX_LENGTH = 2;

    /**
     * request bt device time zone id
     */
    public static final int STR_ZONE_ID_HEX_TYPE = 3;

    /**
     * request bt device  time
     */
    public static final int STR_TIME_HEX_LENGTH = 4;

    /**
     * request bt device zone length
     */
    public static final int STR_ZONE_HEX_LENGTH = 2;

    /**
     * request bt device zone
     */
    public static final int STR_ZONE_HEX_TYPE = 2;

    /**
     * set time style ; 12 hours
     */
    public static final int TIME_STYLE_IS_12_HOUR_FORMAT = 1;

    /**
     * Step of two bytes, for example past a type and a length byte.
     */
    public static final int MOVE_VALUE = 2;

    /**
     * set time style ; 24 hour
     */
    public static final int TIME_STYLE_IS_24_HOUR_FORMAT = 2;

    /**
     * power save command id
     */
    public static final int COMMAND_ID_POWER_SAVE = 18;

    /**
     * BT_MAC_ADDRESS_BYTE_HEX_TYPE has the same value, 7, in another message.
     */
    public static final int BT_IV_HEX_TYPE = 7;

    /**
     * 0x10 = 16, so the IV array indexes run 0..15. RAND_IV_ARRAY_POSITION_12 to _15 below address
     * its last four bytes.
     */
    public static final int V2_IV_PARAMETER_LEN = 0x10;

    /**
     * Positions 12 to 15 are the final four slots of a V2_IV_PARAMETER_LEN (16) byte array. Any
     * index here must stay below 16.
     */
    public static final int RAND_IV_ARRAY_POSITION_12 = 12;

    public static final int RAND_IV_ARRAY_POSITION_13 = 13;

    public static final int RAND_IV_ARRAY_POSITION_14 = 14;

    public static final int RAND_IV_ARRAY_POSITION_15 = 15;

    /**
     * Array-copy parameters. A copy of ARRAYCOPY_LENGTH_3 bytes from offset 0 into offset 2 needs
     * a destination of at least 5 bytes.
     */
    public static final int ARRAYCOPY_SRC_POSITION = 0;

    public static final int ARRAYCOPY_LENGTH_3 = 3;

    public static final int ARRAYCOPY_DEST_POSITION = 2;

    public static final int ARRAYCOPY_LENGTH_2 = 2;

    public static final int DATA_CONTENT_SECOND_POSITION = 0x02;

    public static final int INDEX_MOVE_TWO_POSITION = 0x02;

    /**
     * The encrypted content is copied after a two-byte prefix, starting at destination index 2.
     */
    public static final int ENCRYPT_TL_VS_V_2_ARRAYCOPY_SRC_POSITION = 0;

    public static final int ENCRYPT_TL_VS_V_2_ARRAYCOPY_DEST_POSITION = 2;

    public static final int DATA_CONTENT_MOVE_VALUE_2 = 2;

    /**
     * Two extra bytes are added to the encrypted data length for the type and length header.
     */
    public static final int DES_ENCRYPT_DATA_ADD_LENGTH = 0x02;

    public static final int COMMAND_ID_DEVICE_NAME = 12;

    /**
     * 0x7e sits between COMMAND_ID_ENCRYPT_ENABLE_TYPE (0x7c) and ERROR_CODE_TYPE (0x7f), next to
     * COMMAND_ID_IV_TYPE (0x7d). These four types must stay distinct.
     */
    public static final int COMMAND_ID_ENCRYPT_DATA_TYPE = 0x7e;
    public static final int COMMAND_ID_CERT_MODEL = 17;

    public static final int COMMAND_ID_ENCRYPT_BASE_COUNTER = 9;

    // base counter byte positions
    public static final int BASE_COUNTER_ARRAY_POSITION_0 = 0;

    /**
     * Byte indexes 0..3 of the four-byte encryption base counter.
     */
    public static final int BASE_COUNTER_ARRAY_POSITION_1 = 1;

    public static final int BASE_COUNTER_ARRAY_POSITION_2 = 2;

    public static final int BASE_COUNTER_ARRAY_POSITION_3 = 3;

    /**
     * Encrypt-enable TLV value is one byte.
     */
    public static final int COMMAND_ID_ENCRYPT_ENABLE_LENGTH = 1;

    /**
     * Authentic version takes 2 bytes and the random takes 16 bytes.
     */
    public static final int AUTHENTIC_VERSION_LEN = 2;

    public static final int AUTHENTIC_RANDOM_LEN = 16;

    // 数据长度
    public static final int DATA_CONTENT_LENGTH = 9;

    /**
     * Same value, 9, as DATA_CONTENT_LENGTH and DEVICE_SN_LENGTH. The three are kept separately.
     */
    public static final int VB1_SET_TIME_LENGTH = 9;

    public static final int DEVICE_SN_LENGTH = 9;

    /**
     * sn identify length
     */
    public static final int SN_IDENTIFY_LEN = 6;

    /**
     * Kept as a long so that arithmetic against BT_ENCRYPT_MAX_NUM stays in 64-bit range and does
     * not wrap.
     */
    public static final long BT_ENCRYPT_BASE_NUM = 4L;

    /**
     * Largest unsigned 32-bit value, 0xFFFFFFFF = 4294967295. It is a long because it does not fit
     * in a signed int, where the same bits read as -1.
     */
    public static final long BT_ENCRYPT_MAX_NUM = 0xFFFFFFFFL;

    /**
     * Service id 38 for auto mode detect.
     */
    public static final int SERVICE_ID_AUTO_MODE_DETECT = 38;

    public static final int CSTR_SERVICE_ID_VALUE_INFO_LENGTH = 1;

    /**
     * Three date parts, matching the three DATESTYLE orders below.
     */
    public static final int DATE_ORDER_LENGTH = 3;

    public static final int DATESTYLE_MDY = 1;

    public static final int DATESTYLE_DMY = 2;

    public static final int DATESTYLE_YMD = 3;

    /**
     * Monday is 1 and Saturday is 6.
     */
    public static final int MONDAY_VALUE = 1;

    public static final int SATURDAY_VALUE = 6;

    public static final int TYPE_ID_LEGAL_INFO_STATUS = 1;
    /**
     * Same type value as TYPE_ID_LEGAL_INFO_STATUS but in another service.
     */
    public static final int TYPE_ID_AUTO_DETECT_SWITCH_STATUS = 1;

    public static final int TYPE_ID_WORK_MODE = 2;

    public static final int LEGAL_INFO_STATE_HEX_TYPE = 1;

    public static final int LEGAL_INFO_STATE_HEX_LENGTH_ZERO = 0;

    /**
     * Index 12, the same as RAND_IV_ARRAY_POSITION_12.
     */
    public static final int ARRAY_POSITION_12 = 12;

    public static final int DOUBLE_COUNT = 2;

    /**
     * smart watch device type
     */
    public static final int DEVICE_SMART_WATCH_HEX_TYPE = 3;

    /**
     * Same value as DEVICE_SMART_WATCH_HEX_TYPE.
     */
    public static final int DEVICE_SMART_WATCH_TYPE = 3;

    /**
     * Update hms notification data
     */
    public static final int HMS_AUTO_UPDATE_HEX_TYPE = 4;

    /**
     * Set whether to use wifi network data
     */
    public static final int HMS_AUTO_UPDATE_WIFI_HEX_TYPE = 5;

    /**
     * Update hms notification data
     */
    public static final int HMS_NOTIFY_UPDATE_HEX_TYPE = 6;

    /**
     * bond id and length  绑定ID值
     */
    public static final int BT_BOND_ID_HEX_TYPE = 3;

    /**
     * The bond id TLV is type 3. Its length (6) and the data length (5) differ by one.
     */
    public static final int BT_BOND_ID_TYPE = 6;

    public static final int BT_BOND_ID_HEX_LENGTH = 6;

    /**
     * One less than BT_BOND_ID_HEX_LENGTH.
     */
    public static final int BT_BOND_ID_LENGTH = 5;

    /**
     * bond version type length   服务端返回的版本值
     */
    public static final int BT_BOND_VERSION_HEX_TYPE = 4;

    /**
     * The bond version is a one-byte value that is expected to equal BT_BOND_VERSION_VALUE.
     */
    public static final int BT_BOND_VERSION_HEX_LENGTH = 1;

    // bond version magic
    public static final int BT_BOND_VERSION_VALUE = 2;

    /**
     * bt device mtu type number  服务端返回MTU类型值
     */
    public static final int BT_SERVICE_MTU_HEX_TYPE = 5;

    /**
     * Type 7 in the bond reply.
     */
    public static final int BT_MAC_ADDRESS_BYTE_HEX_TYPE = 7;

    /**
     * bond key value and ble mark
     */
    public static final int BT_BOND_KEY_HEX_TYPE = 6;

    /**
     * operator code
     */
    public static final int OPERATOR_CODE = 10;

    /**
     * Type 9 in the bond reply.
     */
    public static final int BT_BOND_PHONE_MODEL_HEX_TYPE = 9;

    /**
     * Byte values 0..12 used as TLV types in the link-parameter data.
     */
    public static final int BTDEVICE_LINK_DATACONTENT_ZERO = 0;

    public static final int BTDEVICE_LINK_DATACONTENT_ONE = 1;

    public static final int BTDEVICE_LINK_DATACONTENT_TWO = 2;

    public static final int BTDEVICE_LINK_DATACONTENT_THREE = 3;

    public static final int BTDEVICE_LINK_DATACONTENT_FOUR = 4;

    public static final int BTDEVICE_LINK_DATACONTENT_FIVE = 5;

    public static final int BTDEVICE_LINK_DATACONTENT_SIX = 6;

    public static final int BTDEVICE_LINK_DATACONTENT_SEVEN = 7;

    public static final int BTDEVICE_LINK_DATACONTENT_EIGHT = 8;

    public static final int BTDEVICE_LINK_DATACONTENT_NINE = 9;

    /**
     * 10 and 12, written by letter name after the hex digits A and C.
     */
    public static final int BTDEVICE_LINK_DATACONTENT_A = 10;

    public static final int BTDEVICE_LINK_DATACONTENT_C = 12;

    /**
     * 0xFF = 255, the all-ones byte.
     */
    public static final int BTDEVICE_LINK_DATACONTENT_FF = 0xFF;

    /**
     * 0x7F = 127, the same value as ERROR_CODE_TYPE.
     */
    public static final int BTDEVICE_LINK_DATACONTENT_F = 0x7F;

    /**
     * 0x11 = 17, equal to COMMAND_ID_CERT_MODEL. The hex form and the decimal command id must stay
     * in step.
     */
    public static final int BTDEVICE_LINK_DATACONTENT_CERT_MODEL = 0x11;

    /**
     * 0x12 = 18, equal to COMMAND_ID_POWER_SAVE.
     */
    public static final int BTDEVICE_LINK_DATACONTENT_POWER_SAVE = 0x12;

    /**
     * 0x16 = 22, the same value as BTDEVICE_LINK_DATACONTENT_MANUFACTURE and
     * COMMAND_ID_MANUFACTURE.
     */
    public static final int BTDEVICE_LINK_DATACONTENT_SIXTEEN = 0x16;

    /**
     * request device unique from device  现有的数据Type值
     */
    public static final int BTDEVICE_LINK_DATACONTENT_UDID_FROM_DEVICE = 0x1d;

    /**
     * device unique id
     */
    public static final int BTDEVICE_LINK_DATACONTENT_UNCONVERTED_UDID = 0x1e;

    /**
     * soft version type
     */
    public static final int BTDEVICE_LINK_DATACONTENT_VERSION_TYPE = 0x1a;

    /**
     * 0x16 = 22, matching COMMAND_ID_MANUFACTURE and duplicating
     * BTDEVICE_LINK_DATACONTENT_SIXTEEN.
     */
    public static final int BTDEVICE_LINK_DATACONTENT_MANUFACTURE = 0x16;

    /**
     * multi ble mac type
     */
    public static final int BTDEVICE_DEVICE_MULTI_BLE_MAC = 0x22;

    /**
     * 0x1f = 31, equal to COMMAND_ID_DEVICE_FACTORY_RESET.
     */
    public static final int BTDEVICE_DEVICE_FACTORY_RESET_VALUE = 0x1f;

    /**
     * 0x20 = 32, equal to COMMAND_ID_DEVICE_COUNTRY_CODE.
     */
    public static final int BTDEVICE_DEVICE_COUNTRY_CODE = 0x20;

    /**
     * 0x21 = 33, equal to COMMAND_ID_DEVICE_EMUI_VERSION.
     */
    public static final int BTDEVICE_DEVICE_EMUI_VERSION = 0x21;

    /**
     * Initial capacity for maps and lists.
     */
    public static final int MAP_OR_LIST_DEFAULT_LENGTH = 16;

    /**
     * Same value as BT_SERVICE_MTU_HEX_TYPE.
     */
    public static final int COMMAND_ID_BOND_MTU = 5;

    // check faild information id
    public static final int ACCOUNT_JUDGMENT_RESULT_INCONSISTENT = 1;

    // check faild information id
    public static final int ACCOUNT_JUDGMENT_RESULT_TYPE = 2;

    /**
     * Hex and decimal forms of the same value, 2.
     */
    public static final int DEVICE_UPLOAD_DFX_HEX_TYPE = 0x02;

    public static final int DEVICE_UPLOAD_DFX_DEC_TYPE = 2;

    /**
     * Decimal twin of BTDEVICE_LINK_DATACONTENT_UNCONVERTED_UDID (0x1e = 30).
     */
    public static final int COMMAND_ID_UNCONVERTED_UDID = 30;

    /**
     * Decimal twin of BTDEVICE_LINK_DATACONTENT_UDID_FROM_DEVICE (0x1d = 29).
     */
    public static final int COMMAND_ID_UDID_FROM_DEVICE = 29;

    public static final int COMMAND_ID_DEVICE_EMUI_VERSION = 33;

    /**
     * get device device country code
     */
    public static final int COMMAND_ID_DEVICE_COUNTRY_CODE = 32;

    /**
     * Decimal twin of BTDEVICE_DEVICE_FACTORY_RESET_VALUE.
     */
    public static final int COMMAND_ID_DEVICE_FACTORY_RESET = 31;

    /**
     * Decimal twin of 0x16.
     */
    public static final int COMMAND_ID_MANUFACTURE = 22;

    /**
     * Command 5 shares its number with other ids, so it applies only within its own service.
     */
    public static final int COMMAND_ID_SET_TIME = 5;
}
