/*
 * Static helpers for a device file-transfer and plugin-index layer, with no shared state between
 * calls. Hex helpers build TLV (type, length, value) strings for outgoing commands, and
 * switch-based handlers copy decoded TLV values from incoming messages into a CommonFileInfo. An
 * ack bitmap is unpacked into a per-packet list of success flags. File helpers resolve a cache
 * path under the app files directory, reject names that resolve outside it, and write each
 * received chunk either from scratch or appended, depending on the break count. JSON helpers turn
 * an index document into an IndexFileStruct with its plugin list, and fill a PluginDetail from
 * localized text and wear-device description objects.
 */
package com.huawei.hwcommonmodel.logsmodule;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.cloudmodule.utils.DeviceTypeChecker;
import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.devicesdk.entity.SendMode;
import com.huawei.haf.common.log.HafLogger;
import com.huawei.haf.common.utils.NumberUtils;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.application.BaseApplication;
import com.huawei.hwcommonmodel.utils.CommonUtil;
import com.huawei.hwcommonmodel.utils.PermissionsManager;
import com.huawei.hwcommonmodel.utils.ResultUtils;
import com.huawei.hwencryptmodel.rsa.EncodingConstants;
import com.huawei.pluginmgr.EzPluginFileApplyRule;
import com.huawei.pluginmgr.ExPluginInfoForWear;
import com.huawei.pluginmgr.IndexFileStruct;
import com.huawei.pluginmgr.LocalizedTextResolver;
import com.huawei.pluginmgr.PluginDetail;
import com.huawei.pluginmgr.PluginIndexFilePlugin;
import com.huawei.pluginmgr.hwwear.bean.DeviceDownloadSourceInfo;
import com.huawei.unitedevice.hwcommonfilemgr.entity.CommonFileInfo;
import com.huawei.unitedevice.hwcommonfilemgr.util.CommonFileMgrUtils;
import com.huawei.unitedevice.p2p.IdentityInfo;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工具方法数据解析
 */
public class ProtocolDataUtils {
    /**
     * 按指定进制解析整数
     *
     * @param value ：值
     * @param radix ：进制
     * @return 解析后的值，为空或无效时返回-1
     */
    public static int parseIntSafely(String value, int radix) {
        // Returns -1 both for a null value and for any text Integer.parseInt rejects, including a
        // radix outside the supported range, so a caller cannot tell a real "-1" from a failure.
        // Example: ("ff", 16) gives 255, while ("zz", 16) throws NumberFormatException, is logged
        // and gives -1.
        try {
            if (null != value) {
                return Integer.parseInt(value, radix);
            } else {
                Log.e("parseIntCheck", "parseIntCheck value is null");
            }
        } catch (NumberFormatException e) {
            // The rejected text is written into the error log unchanged, so callers should not
            // pass values that must stay out of logs.
            Log.e("parseIntCheck", new StringBuilder("parseIntCheck value is invalid :").append(value).toString());
        }
        return -1;
    }

    /**
     * 构造协议指令
     *
     * @param pagkageCommand 指令内容
     * @param splitVersion 写在指令首字节的值
     * @param splitType 写在指令第二字节的值
     * @return 返回关于协议指令件CommandMessage对象
     */
    public static CommandMessage buildProtocolCommand(byte[] pagkageCommand,
                                                      int splitVersion, int splitType) {
        // The capacity is the body length plus two header bytes, so the buffer is exactly full
        // after the three puts, giving the layout [splitVersion][splitType][body...]. A null body
        // throws NullPointerException on .length. Each (byte) cast keeps only the low 8 bits, so a
        // splitType of 0x105 is written as 0x05.
        ByteBuffer command = ByteBuffer.allocate(pagkageCommand.length + 2);
        command.put((byte) splitVersion);
        command.put((byte) splitType);
        command.put(pagkageCommand);

        CommandMessage commandMessage = new CommandMessage();
        // array() hands over the buffer's whole backing array, and because the capacity matched
        // the content exactly, no unused trailing bytes are sent.
        commandMessage.setCommand(command.array());
        // The send mode is set the same way for every command built here; callers cannot choose
        // another mode through this method.
        commandMessage.setSendMode(SendMode.PROTOCOL_TYPE_5A);
        // The message is passed through the builder rather than returned directly, so whatever the
        // builder adds or checks applies to every command made here.
        return new CommandMessage.Builder().build(commandMessage);
    }

    /**
     * Masking each byte with 0xff stops sign extension: without it, byte -1 would become
     * "ffffffff". Digits below 0x10 get a leading zero, so every byte gives exactly two
     * characters. Example: {0x0A, (byte) 0xF3} becomes "0a" then "f3", and the upper-casing
     * returns "0AF3". A null or empty array returns null rather than an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder b = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            for (byte aByte : bytes) {
                String strHex = Integer.toHexString(aByte & 0xff);
                if (strHex.length() < 2) {
                    b.append(0);
                }
                b.append(strHex);
            }

            // Locale.ENGLISH keeps the upper-casing stable whatever the device locale is.
            return b.toString().toUpperCase(Locale.ENGLISH);
        }
        return null;
    }

    /**
     * @param operateType operateType
     * @param commandType commandType
     * @param source source
     * @param destination destination
     * @param messageBody messageBody
     * @return String hexStr
     */
    public static String buildCommandTlv(int operateType, int commandType, IdentityInfo source,
                                         IdentityInfo destination, byte[] messageBody) {
        // The general TLVs (command type, operate type, package names, and the fingerprints when
        // the command type is 2) always come first. The message body is appended after them as a
        // TLV with type 7, and its length field comes from HEXUtils.getTotalLengthHex over the raw
        // byte count. Example: a 3-byte body adds the type, a length field for 3, and 6 hex
        // characters of value.
        StringBuilder strBuilder = buildGeneralTlv(operateType, commandType, source, destination);
        if (messageBody != null && messageBody.length > 0) {
            // messageBody
            String messageBodyType = HEXUtils.intToHex(7);
            // messageBody总长度
            String messageBodyLength = HEXUtils.getTotalLengthHex(messageBody.length);
            // messageBody Value
            String messageBodyValue = HEXUtils.byteToHex(messageBody);
            strBuilder.append(messageBodyType).append(messageBodyLength).append(messageBodyValue);
            // At debug level the log holds the whole command hex, message body included.
            HafLogger.debug("P2pCommandUtil", "getCommandTlv messageBody is:", strBuilder.toString());
        }

        // When the body is null or empty, no type-7 TLV is added and only the general TLVs are
        // returned.
        return strBuilder.toString();
    }

    /**
     * 获取公共文件的缓存路径
     *
     * @param mContext ：mContext
     * @param fileName 文件名
     * @param fileId 文件ID
     * @return 返回公共文件的缓存路径
     */
    public static String getCommonFileRequestPath(Context mContext, String fileName, int fileId)
            throws IOException {
        // A null context gives "" rather than an exception. createFileWithByte treats an empty
        // path as failure, so "" is the failure signal of this method.
        if (mContext == null) {
            HafLogger.error("Unite_FileUtils", "getFileShaHex file not exit");
            return "";
        }
        String path;
        // CommonFileMgrUtils decides per name and id whether to skip canonicalizing the base
        // directory. When it skips, the plain getPath form is used. Otherwise the canonical path
        // is passed through CommonUtil.filterFilePath. Both branches end in the same
        // "commonFileRequest" folder name.
        if (CommonFileMgrUtils.shouldSkipCanonicalPath(fileName, fileId)) {
            path = mContext.getFilesDir()
                    .getPath() + File.separator + "commonFileRequest";
        } else {
            path = CommonUtil.filterFilePath(mContext.getFilesDir()
                    .getCanonicalPath() + File.separator + "commonFileRequest");
        }
        // fileName is joined to the base as it is, so it can hold separators or "..". The check
        // that follows is what keeps the result inside the folder.
        String filePath = path + File.separator + fileName;
        // Both paths are canonicalized before they are compared. Example: fileName "../x" resolves
        // to the files directory itself and returns "". An empty fileName also fails, because its
        // canonical form equals the base and so lacks the trailing separator the check needs.
        if (!isInsideDirectory(path, filePath)) {
            HafLogger.error("Unite_FileUtils", "getCommonFileRequestPath file name is invalid");
            return "";
        }
        return filePath;
    }

    private static boolean isInsideDirectory(String basePath, String filePath) throws IOException {
        // getCanonicalPath resolves ".", ".." and symbolic links, and can throw IOException, which
        // propagates to the caller of getCommonFileRequestPath.
        String baseCanonical = new File(basePath).getCanonicalPath();
        String fileCanonical = new File(filePath).getCanonicalPath();
        // The separator is added to the prefix so that a sibling such as "commonFileRequest2/a"
        // does not pass the plain startsWith test for "commonFileRequest", and the base folder
        // itself does not count as inside.
        return fileCanonical.startsWith(baseCanonical + File.separator);
    }

    /**
     * fileInfoBuilder hexStr
     *
     * @param packageName：packageName
     * @param length ：length
     * @param fileCheckLength ：fileCheckLength
     * @return String
     */
    public static String buildFileInfoTlv(String packageName, long length, int fileCheckLength) {
        // packageName
        String strHexPackageName = HEXUtils.stringToHex(packageName);
        // The package-name TLV has type 1, and its length is half the hex string length, i.e. one
        // byte for every two hex characters from stringToHex.
        String prePackageTypeTlv = HEXUtils.intToHex(1);
        String packageNameTypeTlv = prePackageTypeTlv
                + HEXUtils.getTotalLengthHex(strHexPackageName.length() / 2)
                + strHexPackageName; // T+L+V

        // length
        String lengthValue = HEXUtils.int2Uint32Hex(length);
        // Type 2 carries the file length as a 32-bit unsigned hex value, so its length field is
        // the constant 4 and not computed from the value.
        String lengthTitle = HEXUtils.intToHex(2);
        String lengthTypeTlv = lengthTitle + HEXUtils.intToHex(4)
                + lengthValue; // T+L+V

        // checkValue
        String checkValue = HEXUtils.intToHex(fileCheckLength);
        // Type 3 carries fileCheckLength with its length field fixed at 1, whatever the value that
        // intToHex produced.
        String checkValueTitle = HEXUtils.intToHex(3);
        String checkValueTypeTlv = checkValueTitle + HEXUtils.intToHex(1)
                + checkValue; // T+L+V

        // The three TLVs are joined in a fixed order: package name, file length, then check value.
        // The receiver sees them in that order.
        return packageNameTypeTlv + lengthTypeTlv + checkValueTypeTlv;
    }

    /**
     * A null array gives null, not an empty string. Decoding uses the UTF-8 charset from
     * EncodingConstants, and Java's String constructor replaces malformed sequences with the
     * replacement character rather than throwing.
     */
    public static String decodeBytes(byte[] byteSequence) {
        Charset charset = EncodingConstants.UTF8_CHARSET;
        return byteSequence == null ? null : new String(byteSequence, charset);
    }

    /**
     * 校验文件名：为空或长度超过255时返回false
     *
     * @param fileName 文件名
     * @return 文件名有效时返回true
     */
    public static boolean isValidFileName(String fileName) {
        // TextUtils.isEmpty rejects both null and "". The limit counts UTF-16 chars, not encoded
        // bytes: 255 chars pass and 256 fail.
        return !TextUtils.isEmpty(fileName) && fileName.length() <= 255;
    }

    /**
     * 创建文件并写入byte数据
     *
     * @param softDownloadInfo 下载分片包包回复信息包
     * @param isBeginDown 是否是首次下载
     */
    public static boolean createFileWithByte(Context context, CommonFileInfo softDownloadInfo, boolean isBeginDown) throws IOException {
        // Null context or null file info returns false before any path or file work begins.
        if (context == null) {
            HafLogger.error("Unite_FileUtils", "createFileWithByte Context is null");
            return false;
        }
        if (softDownloadInfo == null) {
            HafLogger.error("Unite_FileUtils", "createFileWithByte CommonFileInfo is null");
            return false;
        }
        // The break count decides, inside writeFileBytes together with isBeginDown, whether this
        // chunk overwrites the file or is appended to it.
        int createFileWithByte = softDownloadInfo.getBreakTimes();
        HafLogger.info("Unite_FileUtils", "createFileWithByte createFileWithByte:", createFileWithByte);
        // An IOException from canonicalizing the path is not caught here and reaches the caller.
        // Failures that getCommonFileRequestPath only logs come back as "".
        String path = getCommonFileRequestPath(context, softDownloadInfo.getFileName(), softDownloadInfo.getFileId());
        // An empty path means the context was null or the file name resolved outside the cache
        // folder. In both cases nothing is written.
        if (TextUtils.isEmpty(path)) {
            HafLogger.warn("Unite_FileUtils", "createFileWithByte path is null");
            return false;
        }
        // The file is written only after the path has passed the containment check in
        // getCommonFileRequestPath.
        return writeFileBytes(softDownloadInfo, isBeginDown, createFileWithByte, path);
    }

    /**
     * 根据权限名数组判断应用是否已被授予这些权限
     *
     * @param context 承载该App的上下文
     * @param permissions 权限名数组
     * @return true： 表示已被授予所有权限名数组中的所有权限名；false： 表示未被授予权限名数组中至少一个权限名
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // The loop stops at the first permission not granted and logs only that one. An empty
        // array returns true, and a null array throws NullPointerException.
        for (String permission : permissions) {
            if (!PermissionsManager.getInstance().hasPermission(context, permission)) {
                DeviceTypeChecker.log("R_PermissionUtil", "isHasPermissions permissions are not granted: ", permission);
                return false;
            }
        }
        return true;
    }

    /**
     * @param softDownloadInfo softDownloadInfo
     * @param isBeginDown isBeginDown
     * @param createFileWithByte createFileWithByte
     * @param path path
     * @return write boolean
     */
    public static boolean writeFileBytes(CommonFileInfo softDownloadInfo, boolean isBeginDown, int createFileWithByte, String path) {
        // The path is used as given; within this document the callers first pass it through
        // getCommonFileRequestPath.
        File file = new File(path);
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            // A path with no parent component, such as a bare file name, returns false before
            // anything is created.
            File fileParent = file.getParentFile();
            if (fileParent == null) {
                return false;
            }

            // The mkdirs result is only logged. If the folders could not be made, the failure
            // shows up later as an IOException when the stream is opened.
            if (!fileParent.exists()) {
                boolean isMkdirs = fileParent.mkdirs();
                HafLogger.info("Unite_FileUtils", "createFileWithByte file mkdir:", isMkdirs);
            }
            // 创建文件
            if (!file.exists()) {
                // The createNewFile result is only logged, because the output stream opened below
                // also creates the file when it is missing.
                boolean createNewFileResult = file.createNewFile();
                HafLogger.info("Unite_FileUtils", "createFileWithByte file create is:", createNewFileResult);
            }

            // When isBeginDown is true, the file is overwritten only when the break count is 0 or
            // less. Otherwise it is overwritten only when the count is 1 or less, and higher
            // counts append. Example: isBeginDown=false with count 1 truncates, with count 2
            // appends; isBeginDown=true with count 1 appends.
            if (isBeginDown ? createFileWithByte <= 0 : createFileWithByte <= 1) {
                // 新建一个文件输出流，相当于创建一个文件
                fos = FileUtils.openOutputStream(file);
            } else {
                // 以追加的方式写入文件输出流
                fos = FileUtils.openOutputStream(file, true);
            }
            // 将文件输出流作为参数传入缓冲流，进一步封装
            bos = new BufferedOutputStream(fos);
            // The whole backing array of the ByteBuffer from getByteAll is written, independent of
            // the buffer's current position and limit.
            bos.write(softDownloadInfo.getByteAll().array());
            // The buffered data is flushed here, inside the try, so a write failure is caught as
            // IOException and returns false rather than happening during cleanup.
            bos.flush();
            HafLogger.info("Unite_FileUtils", "createFileWithByte end");
            // The file id is recorded on the file only after the bytes were written and flushed
            // without error. An IOException skips this step.
            CommonFileMgrUtils.setFileId(file, softDownloadInfo.getFileId());
        } catch (IOException e) {
            // Only IOException is turned into false. A runtime exception, for example from
            // getByteAll returning null, propagates after the finally block has run.
            HafLogger.error("Unite_FileUtils", "createFileWithByte IOException");
            return false;
        } finally {
            // Each stream is closed in its own try, so a failure closing one is logged and does
            // not stop the attempt to close the other.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    HafLogger.error("Unite_FileUtils", "createFileWithByte close IOException");
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    HafLogger.error("Unite_FileUtils", "createFileWithByte close IOException");
                }
            }
        }
        // True is reached only when every step in the try finished without an IOException.
        return true;
    }

    /**
     * 获取请求文件的包名信息
     *
     * @param commandType commandType
     * @param commonFileInfo commonFileInfo
     * @param stringValue stringValue
     * @return int 错误码
     */
    public static int handleRequestPackageNameTlv(int commandType, CommonFileInfo commonFileInfo, String stringValue) {
        // The result stays 0 unless tag 127 supplies an error code. Tags 7 to 11 only copy a
        // hex-decoded string into the file info. A null commonFileInfo throws NullPointerException
        // for those tags.
        int errorCode = 0;
        switch (commandType) {
            // In this request numbering, 7 is the source package, 8 the destination package, 9 the
            // description, 10 the source certificate and 11 the destination certificate.
            // handleAppPackageNameTlv uses different numbers for the same fields.
            case 7:
                String sourceValue = HEXUtils.hexToString(stringValue);
                commonFileInfo.setSourcePackageName(sourceValue);
                HafLogger.info("CommonFile_CommandUtils", "handleRequestPackageNameTlv source:", sourceValue);
                break;
            case 8:
                String destinationValue = HEXUtils.hexToString(stringValue);
                commonFileInfo.setDestinationPackageName(destinationValue);
                HafLogger.info("CommonFile_CommandUtils", "handleRequestPackageNameTlv destination:",
                    destinationValue);
                break;
            case 9:
                String descriptionValue = HEXUtils.hexToString(stringValue);
                commonFileInfo.setDescription(descriptionValue);
                HafLogger.info("CommonFile_CommandUtils", "handleRequestPackageNameTlv description:",
                    descriptionValue);
                break;
            case 10:
                String sourceCertificateValue = HEXUtils.hexToString(stringValue);
                commonFileInfo.setSourceCertificate(sourceCertificateValue);
                HafLogger.info("CommonFile_CommandUtils", "handleRequestPackageNameTlv sourceCertificate:",
                    sourceCertificateValue);
                break;
            case 11:
                String destinationCertificateValue = HEXUtils.hexToString(stringValue);
                commonFileInfo.setDestinationCertificate(destinationCertificateValue);
                HafLogger.info("CommonFile_CommandUtils", "handleRequestPackageNameTlv destinationCertificate:",
                    destinationCertificateValue);
                break;
            case 127:
                // Only tag 127 sets the return value; the number comes from
                // CommonUtil.parseIntByRadix applied to the raw hex text.
                errorCode = com.huawei.hwcommonmodel.util.CommonUtil.parseIntByRadix(stringValue);
                HafLogger.info("CommonFile_CommandUtils", "handleRequestPackageNameTlv error code:", errorCode);
                break;
            // Unknown tags are logged and leave both the file info and the 0 result unchanged.
            default:
                HafLogger.warn("CommonFile_CommandUtils", "handleRequestPackageNameTlv default");
                break;
        }
        return errorCode;
    }

    /**
     * 获取应用包名信息
     *
     * @param commonFile commonFileInfo
     * @param command command
     * @param commandType commandType
     * @return int
     */
    public static int handleAppPackageNameTlv(int commandType, String command, CommonFileInfo commonFile) {
        // In this numbering, 8 is the source package, 9 the destination package, 11 and 12 the
        // certificates, and 127 the error code. The same tag number can mean a different field
        // here than in handleRequestPackageNameTlv, so pick the handler by message kind.
        int errorCode = 0;
        switch (commandType) {
            case 8:
                String fromValue = HEXUtils.hexToString(command);
                commonFile.setSourcePackageName(fromValue);
                HafLogger.info("P2pCommandUtil", "handleAppPackageNameTlv source:", fromValue);
                break;
            case 9:
                String toValue = HEXUtils.hexToString(command);
                commonFile.setDestinationPackageName(toValue);
                HafLogger.info("P2pCommandUtil", "handleAppPackageNameTlv destination:", toValue);
                break;
            case 127:
                errorCode = com.huawei.hwcommonmodel.util.CommonUtil.parseIntByRadix(command);
                HafLogger.info("P2pCommandUtil", "handleAppPackageNameTlv error code :", errorCode);
                break;
            // 文件源设备证书
            case 11:
                String sourceCertificateValue = HEXUtils.hexToString(command);
                commonFile.setSourceCertificate(sourceCertificateValue);
                HafLogger.info("P2pCommandUtil", "handleAppPackageNameTlv sourceCertificate:", sourceCertificateValue);
                break;
            case 12:
                String destinationCertificateValue = HEXUtils.hexToString(command);
                commonFile.setDestinationCertificate(destinationCertificateValue);
                HafLogger.info("P2pCommandUtil", "handleAppPackageNameTlv destinationCertificate:",
                    destinationCertificateValue);
                break;
            // Unlike the request variant, unknown tags fall through without any log entry.
            default:
                break;
        }

        return errorCode;
    }

    /**
     * Each hex byte becomes 8 flags, least significant bit first: 1 marks a received packet and 0
     * a failed one. So byte n covers packet indexes 8n to 8n+7. A null or empty input gives an
     * empty list.
     */
    public static List<Integer> parseAckBitmap(String bitmapHex) {
        List<Integer> errorPackages = new ArrayList<>(10);
        if (TextUtils.isEmpty(bitmapHex)) {
            HafLogger.warn("CommandUnpackageUtil", "parseAck, bitmapHex is empty");
            return errorPackages;
        }
        byte[] bytes = HEXUtils.hexToBytes(bitmapHex);
        int k = 0;
        StringBuilder bufferStr = new StringBuilder(16);
        for (byte reverseByte : bytes) {
            byte byteN = reverseByte;
            // The 8 bits are first written most significant first, and the reverse on the next
            // line turns them into least-significant-first order. Example: 0x05 (00000101) becomes
            // "10100000", so packets 0 and 2 are marked 1 and the other six 0.
            StringBuffer s = new StringBuffer("" + (int) (byte) ((byteN >> 7) & 0x1) + (byte) ((byteN >> 6) & 0x1)
                + (byte) ((byteN >> 5) & 0x1) + (byte) ((byteN >> 4) & 0x1)
                + (byte) ((byteN >> 3) & 0x1) + (byte) ((byteN >> 2) & 0x1)
                + (byte) ((byteN >> 1) & 0x1) + (byte) ((byteN) & 0x1));
            bufferStr.append(s.reverse().toString());
        }

        HafLogger.info("CommandUnpackageUtil", "parseAck, bufferStr: ", bufferStr.toString());
        // The list has exactly 8 entries per input byte, so trailing bits past the last real
        // packet also appear, as 0 or 1 depending on the sender.
        for (int i = 0; i < bufferStr.length(); i++) {
            // 代表是失败的指令
            if ("0".equalsIgnoreCase("" + bufferStr.charAt(i))) {
                errorPackages.add(0);
                // k keeps the index of the latest failed packet, and is used only for the debug
                // log.
                k = i;
                HafLogger.debug("CommandUnpackageUtil", "errorPackages, error package index: ", k);
            } else {
                errorPackages.add(1);
            }
        }
        return errorPackages;
    }

    /**
     * Always emits four TLVs in order: type 1 command type, type 2 operate type as a 16-bit
     * unsigned value, type 3 source package name and type 4 destination package name. Null source
     * or destination throws NullPointerException. It returns the builder itself, so
     * buildCommandTlv can append the message body to it.
     */
    public static StringBuilder buildGeneralTlv(int operateType, int commandType, IdentityInfo source, IdentityInfo destination) {
        StringBuilder strBuilder = new StringBuilder();
        // 共用的tlv commandType，固定值类型1
        String generalTlvCommandTypeHead = HEXUtils.intToHex(1);
        String generalTlvCommandTypeValue = HEXUtils.intToHex(commandType);
        // commandType的值长度
        String generalTlvCommandTypeValueLen = HEXUtils.intToHex(generalTlvCommandTypeValue.length() / 2);
        strBuilder.append(generalTlvCommandTypeHead).append(generalTlvCommandTypeValueLen).append(generalTlvCommandTypeValue);

        // 共用tlv的 operateType，固定值类型2
        String generalTlvOperateTypeHead = HEXUtils.intToHex(2);
        // The operate type is encoded as a 16-bit unsigned hex value, so its length field follows
        // from the width of that hex string.
        String generalTlvOperateTypeValue = HEXUtils.int2Uint16Hex(operateType);
        String generalTlvOperateTypeValueLen = HEXUtils.intToHex(generalTlvOperateTypeValue.length() / 2);
        strBuilder.append(generalTlvOperateTypeHead).append(generalTlvOperateTypeValueLen).append(generalTlvOperateTypeValue);

        // 共用tlv的 sourceInfo 包名，固定类型3
        String generalTlvSourceInfoHead = HEXUtils.intToHex(3);
        String generalTlvSourceInfoValue = HEXUtils.stringToHex(source.getPackageName());
        String generalTlvSourceInfoValueLen = HEXUtils.getTotalLengthHex(generalTlvSourceInfoValue.length() / 2);
        strBuilder.append(generalTlvSourceInfoHead).append(generalTlvSourceInfoValueLen).append(generalTlvSourceInfoValue);

        // 共用tlv的 destinationInfo 包名 固定类型4
        String generalTlvDestInfoHead = HEXUtils.intToHex(4);
        String generalTlvDestInfoValue = HEXUtils.stringToHex(destination.getPackageName());
        String generalTlvDestInfoValueLen = HEXUtils.getTotalLengthHex(generalTlvDestInfoValue.length() / 2);
        strBuilder.append(generalTlvDestInfoHead).append(generalTlvDestInfoValueLen).append(generalTlvDestInfoValue);
        HafLogger.debug("P2pCommandUtil", "getGeneralTlv is:", strBuilder.toString());

        // Only command type 2 carries the fingerprint TLVs 5 and 6; for every other command type
        // the output stops after type 4.
        if (commandType == 2) {
            // 共用tlv的 sourceInfo 指纹 固定类型5
            String generalTlvSourceFingerHead = HEXUtils.intToHex(5);
            String generalTlvSourceFingerValue = HEXUtils.stringToHex(source.getFingerPrint());
            String generalTlvSourceFingerValueLen = HEXUtils
                .getTotalLengthHex(generalTlvSourceFingerValue.length() / 2);
            strBuilder.append(generalTlvSourceFingerHead).append(generalTlvSourceFingerValueLen)
                .append(generalTlvSourceFingerValue);

            // 共用tlv的 destinationInfo 指纹 固定类型6
            String generalTlvDestFingerHead = HEXUtils.intToHex(6);
            String generalTlvDestFingerValue = HEXUtils.stringToHex(destination.getFingerPrint());
            String generalTlvDestFingerValueLen = HEXUtils
                .getTotalLengthHex(generalTlvDestFingerValue.length() / 2);
            strBuilder.append(generalTlvDestFingerHead).append(generalTlvDestFingerValueLen)
                .append(generalTlvDestFingerValue);
        }
        return strBuilder;
    }

    /**
     * 解析插件信息
     *
     * @param jsonArrayPlugins 插件信息数据
     * @return PluginIndexFilePlugin对象
     */
    public static List<PluginIndexFilePlugin> parsePlugins(JSONArray jsonArrayPlugins) {
        // Null or empty input gives a new empty list rather than null, so callers can iterate
        // without a check.
        if (jsonArrayPlugins == null || jsonArrayPlugins.length() == 0) {
            HafLogger.warn("EzPlugin_EzPluginIndexParser", "parsePlugins jsonArrayPlugins is null or no data");
            return new ArrayList<>(0);
        }

        // 插件信息列表对象
        List<PluginIndexFilePlugin> plugins = new ArrayList<>(jsonArrayPlugins.length());
        // Each element is parsed in its own try. A JSONException from one plugin is logged and
        // skips that plugin only, and the rest of the array is still parsed.
        for (int i = 0; i < jsonArrayPlugins.length(); i++) {
            try {
                // 获取插件信息
                JSONObject jsonObjectPlugin = jsonArrayPlugins.getJSONObject(i);
                if (jsonObjectPlugin != null) {
                    // parsePlugin appends to the shared list only after it has read all fields, so
                    // a plugin that throws partway is left out entirely.
                    parsePlugin(jsonObjectPlugin, plugins);
                } else {
                    HafLogger.warn("EzPlugin_EzPluginIndexParser", "parsePlugins jsonObject is null.");
                }
            } catch (JSONException e) {
                HafLogger.error("EzPlugin_EzPluginIndexParser", "parsePlugins JSONException");
            }
        }
        return plugins;
    }

    /**
     * @param commandType commandType
     * @param commonFileInfo commonFileInfo
     * @param stringValue stringValue
     */
    public static void handleRequestFileMessageTlv(int commandType, CommonFileInfo commonFileInfo, String stringValue) {
        // In this request numbering, 1 is the file name, 2 the file type, 3 the file id and 4 the
        // file size. Tags 3 and 4 mean different fields here than in handleAppFileMessageTlv.
        switch (commandType) {
            // 文件名
            case 1:
                String fileName = HEXUtils.hexToString(stringValue);
                commonFileInfo.setFileName(fileName);
                HafLogger.info("CommonFile_CommandUtils", "handleRequestFileMessageTlv file_name:", fileName);
                break;
            // 文件ID
            case 3:
                int fileId = com.huawei.hwcommonmodel.util.CommonUtil.parseIntByRadix(stringValue);
                commonFileInfo.setFileId(fileId);
                HafLogger.info("CommonFile_CommandUtils", "handleRequestFileMessageTlv file_id:", fileId);
                break;
            //文件的总大小
            case 4:
                // The size is parsed into an int, so it can only hold values up to
                // Integer.MAX_VALUE.
                int fileSize = com.huawei.hwcommonmodel.util.CommonUtil.parseIntByRadix(stringValue);
                commonFileInfo.setFileSize(fileSize);
                HafLogger.info("CommonFile_CommandUtils", "handleRequestFileMessageTlv file_size:", fileSize);
                break;
            //文件类型
            case 2:
                int fileType = com.huawei.hwcommonmodel.util.CommonUtil.parseIntByRadix(stringValue);
                commonFileInfo.setFileType(fileType);
                HafLogger.info("CommonFile_CommandUtils", "handleRequestFileMessageTlv file_type:", fileType);
                break;
            default:
                HafLogger.warn("CommonFile_CommandUtils", "handleRequestFileMessageTlv default");
                break;
        }
    }

    /**
     * 获取应用文件信息
     *
     * @param commandType commandType
     * @param stringValue stringValue
     * @param commonFileInfo commonFileInfo
     */
    public static void handleAppFileMessageTlv(int commandType, String stringValue, CommonFileInfo commonFileInfo) {
        // In this app numbering, 1 is the file name, 3 the file type and 4 the file id, and no
        // size tag is handled. Use the handler that matches the message kind, because tag 3 means
        // the file id in handleRequestFileMessageTlv.
        switch (commandType) {
            // 文件名
            case 1:
                String fileName = HEXUtils.hexToString(stringValue);
                commonFileInfo.setFileName(fileName);
                HafLogger.info("P2pCommandUtil", "handleAppFileMessageTlv file_name :", fileName);
                break;
            // 文件类型
            case 3:
                int fileType = com.huawei.hwcommonmodel.util.CommonUtil.parseIntByRadix(stringValue);
                commonFileInfo.setFileType(fileType);
                HafLogger.info("P2pCommandUtil", "handleAppFileMessageTlv file_type :", fileType);
                break;
            // 文件ID
            case 4:
                int fileId = com.huawei.hwcommonmodel.util.CommonUtil.parseIntByRadix(stringValue);
                commonFileInfo.setFileId(fileId);
                HafLogger.info("P2pCommandUtil", "handleAppFileMessageTlv file_id :", fileId);
                break;
            default:
                HafLogger.warn("P2pCommandUtil", "handleAppFileMessageTlv default");
                break;
        }
    }

    /**
     * org.json's isNull is true both for a missing key and for JSON null, so each isNull guard
     * also covers an absent field. getString and getLong convert compatible types, for example a
     * numeric version becomes its text, and throw JSONException otherwise, which aborts this
     * plugin.
     */
    public static void parsePlugin(JSONObject jsonObjectPlugin, List<PluginIndexFilePlugin> plugins)
        throws JSONException {
        PluginIndexFilePlugin plugin = new PluginIndexFilePlugin();
        // 插件的唯一标识字段
        if (!jsonObjectPlugin.isNull("uuid")) {
            String commonFunc = ResultUtils.commonFunc(jsonObjectPlugin.getString("uuid"));
            plugin.uuid = commonFunc;
        }
        // 插件版本
        if (!jsonObjectPlugin.isNull("version")) {
            String commonFunc = ResultUtils.commonFunc(jsonObjectPlugin.getString("version"));
            plugin.version = commonFunc;
        }
        // 插件摘要
        if (!jsonObjectPlugin.isNull("digest")) {
            String commonFunc = ResultUtils.commonFunc(jsonObjectPlugin.getString("digest"));
            plugin.digest = commonFunc;
        }
        // 插件文件名
        if (!jsonObjectPlugin.isNull("filename")) {
            ResultUtils.commonFunc(jsonObjectPlugin.getString("filename"));
        }
        // 插件文件大小
        if (!jsonObjectPlugin.isNull("fileSize")) {
            ResultUtils.commonFunc(NumberUtils.getInteger(jsonObjectPlugin.getString("fileSize"), 0)).intValue();
        }
        // 插件文件个数
        if (!jsonObjectPlugin.isNull("fileCount")) {
            ResultUtils.commonFunc(jsonObjectPlugin.getLong("fileCount")).longValue();
        }
        // 插件描述文件URL
        if (!jsonObjectPlugin.isNull("descUrl")) {
            // descUrl is stored after the same ResultUtils.commonFunc step that is applied to
            // uuid, version and digest.
            String commonFunc = ResultUtils.commonFunc(jsonObjectPlugin.getString("descUrl"));
            plugin.descUrl = commonFunc;
        }
        // 适用规则
        if (jsonObjectPlugin.has("applyRules") && !jsonObjectPlugin.isNull("applyRules")) {
            // 获取applyRules字段
            JSONObject jsonObjectRules = jsonObjectPlugin.getJSONObject("applyRules");
            if (jsonObjectRules != null) {
                EzPluginFileApplyRule rule = new EzPluginFileApplyRule();
                // The rule fields are guarded with has only, so whether a JSON null here passes as
                // text depends on org.json's getString conversion.
                if (jsonObjectRules.has("minAppVersion")) {
                    String commonFunc = ResultUtils.commonFunc(jsonObjectRules.getString("minAppVersion"));
                    rule.minAppVersion = commonFunc;
                }
                if (jsonObjectRules.has("minIndexVersion")) {
                    String commonFunc = ResultUtils.commonFunc(jsonObjectRules.getString("minIndexVersion"));
                    rule.minIndexVersion = commonFunc;
                }
                // The rule passes through ResultUtils.commonFunc before it is attached, as the
                // single-field values do.
                rule = ResultUtils.commonFunc(rule);
                plugin.applyRule = rule;
            }
        }
        // 穿戴设备种类
        if (jsonObjectPlugin.has("wearkind") && !jsonObjectPlugin.isNull("wearkind")) {
            ResultUtils.commonFunc(jsonObjectPlugin.getString("wearkind"));
        }
        // 发布模式
        if (jsonObjectPlugin.has("publish_mode") && !jsonObjectPlugin.isNull("publish_mode")) {
            ResultUtils.commonFunc(jsonObjectPlugin.getString("publish_mode"));
        }
        // 插件所属协议
        if (jsonObjectPlugin.has("protocol") && !jsonObjectPlugin.isNull("protocol")) {
            // protocol and support_mode are stored as the raw string, without the commonFunc step.
            String protocol = jsonObjectPlugin.getString("protocol");
            plugin.protocol = protocol;
        }

        if (jsonObjectPlugin.has("support_mode") && !jsonObjectPlugin.isNull("support_mode")) {
            String supportMode = jsonObjectPlugin.getString("support_mode");
            plugin.supportMode = supportMode;
        }

        // 解析publishVersion相关信息
        if (jsonObjectPlugin.has("publish_version") && !jsonObjectPlugin.isNull("publish_version")) {
            // optJSONArray returns null when publish_version is not an array, so a wrongly typed
            // value is skipped silently rather than throwing.
            JSONArray jsonArrayPublishVersion = jsonObjectPlugin.optJSONArray("publish_version");
            if (jsonArrayPublishVersion != null) {
                String publishVersionDomestic = null;
                String publishVersionOverseas = null;
                // Later array entries overwrite earlier ones, so the last domestic and the last
                // overseas value found are kept. A broken entry is logged and skipped.
                for (int i = 0; i < jsonArrayPublishVersion.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArrayPublishVersion.getJSONObject(i);
                        if (!jsonObject.isNull("domestic")) {
                            publishVersionDomestic = jsonObject.getString("domestic");
                            HafLogger.debug("EzPlugin_EzPluginIndexParser", "publishVersionDomestic : ",
                                publishVersionDomestic);
                        }
                        if (!jsonObject.isNull("overseas")) {
                            publishVersionOverseas = jsonObject.getString("overseas");
                            HafLogger.debug("EzPlugin_EzPluginIndexParser", "publishVersionOverseas : ",
                                publishVersionOverseas);
                        }
                    } catch (JSONException e) {
                        HafLogger.error("EzPlugin_EzPluginIndexParser", "parsePublishVersion JSONException");
                    }
                }
                // Only non-empty values become map entries. When both are empty, a warning is
                // logged and no map is built.
                if (!TextUtils.isEmpty(publishVersionDomestic) || !TextUtils.isEmpty(publishVersionOverseas)) {
                    Map<String, String> maps = new HashMap<>(16);
                    if (!TextUtils.isEmpty(publishVersionDomestic)) {
                        maps.put("domestic", publishVersionDomestic);
                    }
                    if (!TextUtils.isEmpty(publishVersionOverseas)) {
                        maps.put("overseas", publishVersionOverseas);
                    }
                    Map<String, String> stringMap = ResultUtils.commonFunc(maps);
                } else {
                    HafLogger.warn("EzPlugin_EzPluginIndexParser", "publicVersion parameters not configured.");
                }
            }
        }

        // 解析downloadSource相关信息
        if (jsonObjectPlugin.has("downloadSource") && !jsonObjectPlugin.isNull("downloadSource")) {
            // optJSONObject gives null for a non-object value, and that case is only logged.
            JSONObject jsonArrayDownloadSource = jsonObjectPlugin.optJSONObject("downloadSource");
            if (jsonArrayDownloadSource == null) {
                HafLogger.warn("EzPlugin_EzPluginIndexParser", "parseDownloadSource param is null");
            } else {
                // Each field is set only if its key exists. optInt gives 0 for a site that is not
                // numeric rather than throwing.
                DeviceDownloadSourceInfo downloadSourceInfo = new DeviceDownloadSourceInfo(null);
                if (jsonArrayDownloadSource.has("site")) {
                    downloadSourceInfo.setSite(jsonArrayDownloadSource.optInt("site"));
                }

                if (jsonArrayDownloadSource.has("configurationPoint")) {
                    downloadSourceInfo.setConfigurationPoint(jsonArrayDownloadSource.optString("configurationPoint"));
                }

                if (jsonArrayDownloadSource.has("indexName")) {
                    downloadSourceInfo.setIndexName(jsonArrayDownloadSource.optString("indexName"));
                }
                downloadSourceInfo = ResultUtils.commonFunc(downloadSourceInfo);
                plugin.downloadSource = downloadSourceInfo;
            }
        }
        // The plugin is added only after every field above was read without a JSONException
        // escaping, so the list never holds a half-parsed entry from this method.
        plugins.add(plugin);
    }

    /**
     * 复制数组
     *
     * @param src ：原byte数组
     * @param srcPos ：原byte数组索引
     * @param dest ：目标byte数组
     * @param destPos ：目标byte数组索引
     * @param length ：长度
     */
    public static void safeArrayCopy(byte[] src, int srcPos, byte[] dest, int destPos, int length) {
        // A bounds or store error is logged and not rethrown, so the caller cannot tell that the
        // copy failed. Null arrays raise NullPointerException, which is not caught.
        try {
            System.arraycopy(src, srcPos, dest, destPos, length);
        } catch (ArrayIndexOutOfBoundsException e) {
            HafLogger.error("ArrayCopyUtils", "array copy error");
        } catch (ArrayStoreException e) {
            HafLogger.error("ArrayCopyUtils", "array copy error");
        }
    }

    /**
     * 关闭流Close Quietly
     *
     * @param closeable Closeable
     */
    public static void closeQuietly(Closeable closeable) {
        // Null is ignored, and an IOException from close is logged instead of thrown. Runtime
        // exceptions still propagate.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            HafLogger.error("HAF_FileUtils", "An exception occurred while closing the 'Closeable' object.");
        }
    }

    /**
     * 设置文件安全等级
     *
     * @param filePath filePath
     * @param result 安全等级
     * @param filecontinuousLeve 传给setLabel的标志值
     */
    public static void setFileSecurityLevel(String filePath, String result, int filecontinuousLeve) {
        // An empty path or level returns before any reflection, so the label is not touched.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(result)) {
            HafLogger.warn("FileSetSecurityLabelUtil", "setFileSecurityLevel filePath or riskLevel is empty.");
            return;
        }
        int ret = -1;
        try {
            // The policy manager class is looked up by name at run time, so on devices without it
            // ClassNotFoundException is logged and the method returns normally.
            Class<?> classHwSfpPolicyManager = Class.forName("com.huawei.fileprotect.HwSfpPolicyManager");
            Method methodTemp = classHwSfpPolicyManager.getMethod("setLabel", Context.class, String.class, String.class, String.class,
                int.class);
            Method methodTemp1 = classHwSfpPolicyManager.getMethod("getDefault");
            // getDefault is static, so invoke ignores the receiver that is passed in; the returned
            // manager is then the target for setLabel.
            Object manager = methodTemp1.invoke(classHwSfpPolicyManager);
            // setLabel gets the app context, the path, the fixed label name "SecurityLevel", the
            // requested level and the caller's flag value.
            Object obj = methodTemp.invoke(manager, BaseApplication.getContext(), filePath,
                "SecurityLevel", result, filecontinuousLeve);
            // Only an Integer result is kept. Any other return type counts as -1, and only 0 is
            // logged as success.
            if (obj instanceof Integer) {
                ret = ((Integer) obj).intValue();
            } else {
                ret = -1;
            }
        } catch (ClassNotFoundException e) {
            HafLogger.error("FileSetSecurityLabelUtil", "setFileSecurityLevel ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            HafLogger.error("FileSetSecurityLabelUtil", "setFileSecurityLevel NoSuchMethodException");
        } catch (SecurityException e) {
            HafLogger.error("FileSetSecurityLabelUtil", "setFileSecurityLevel SecurityException");
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            HafLogger.error("FileSetSecurityLabelUtil", "setFileSecurityLevel other Exception");
        } finally {
            // The finally block logs the outcome on every path, caught exceptions included, where
            // ret is still -1. Runtime exceptions not listed above propagate after this log.
            if (ret == 0) {
                HafLogger.info("FileSetSecurityLabelUtil", "setFileSecurityLevel success!");
            } else {
                HafLogger.info("FileSetSecurityLabelUtil", "setFileSecurityLevel failed! result = ", ret);
            }
        }
    }

    /**
     * A missing or non-array "name" returns early with the detail unchanged; a null
     * jsonObjectLocaleText throws NullPointerException.
     */
    public static void parsePluginName(PluginDetail mPluginDetail, JSONObject jsonObjectLocaleText) {
        // 获取name字段的值
        JSONArray jsonArrayName = jsonObjectLocaleText.optJSONArray("name");
        if (jsonArrayName == null) {
            return;
        }
        // Each entry is parsed in its own try. Later entries overwrite earlier ones, so with
        // [{"en_us":"A"},{"en_us":"B"}] the name ends as "B".
        for (int i = 0; i < jsonArrayName.length(); i++) {
            try {
                JSONObject jsonObject = jsonArrayName.getJSONObject(i);
                if (!jsonObject.isNull("en_us")) {
                    String nameEnEnglish = jsonObject.getString("en_us");
                    // Only the en_us text is stored in the detail; the zh_rCN text below is only
                    // logged.
                    mPluginDetail.name = ResultUtils.commonFunc(jsonObject.getString("en_us"));
                    HafLogger.debug("EzPlugin_EzPluginIndexParser", "parsePluginName name_enUs : ", nameEnEnglish);
                }
                if (!jsonObject.isNull("zh_rCN")) {
                    String nameEnChinese = jsonObject.getString("zh_rCN");
                    HafLogger.debug("EzPlugin_EzPluginIndexParser", "parsePluginName name_zh_rCN : ",
                        nameEnChinese);
                }
            } catch (JSONException e) {
                HafLogger.error("EzPlugin_EzPluginIndexParser", "parsePluginName JSONException");
            }
        }
    }

    // 解析成一个ExPluginInfoForWear对象
    public static void parseWearDeviceInfo(PluginDetail mPluginDetail, JSONObject pluginObject) throws JSONException {
        // Without a wear_device_info key the method returns and mPluginDetail.wearDeviceInfo stays
        // as it was.
        if (!pluginObject.has("wear_device_info")) {
            return;
        }
        // The info object is attached to the detail only at the very end. Any JSONException thrown
        // outside the per-element try blocks (getJSONObject, getJSONArray, getInt or getBoolean on
        // a wrongly typed field) leaves wearDeviceInfo unchanged and reaches the caller.
        ExPluginInfoForWear deviceInfo = new ExPluginInfoForWear();

        // 获取wear_device_info信息
        JSONObject wearObject = pluginObject.getJSONObject("wear_device_info");
        if (wearObject.has("entry_img")) {
            String entryImg = wearObject.getString("entry_img");
            deviceInfo.entryImg = ResultUtils.commonFunc(entryImg);
        }

        if (wearObject.has("buy_url")) {
            String buyUrl = wearObject.getString("buy_url");
            deviceInfo.buyUrl = ResultUtils.commonFunc(buyUrl);
        }

        // 获取des_img字段
        if (wearObject.has("des_img")) {
            // getJSONArray throws if des_img is not an array. optString converts each element to
            // text, so numbers become their string form.
            JSONArray jsonArrayDesImg = wearObject.getJSONArray("des_img");
            List<String> desImg = new ArrayList<>(jsonArrayDesImg.length());
            for (int i = 0; i < jsonArrayDesImg.length(); i++) {
                desImg.add(jsonArrayDesImg.optString(i));
            }
            desImg = ResultUtils.commonFunc(desImg);
            deviceInfo.desImg = desImg;
        }

        // 获取guide字段
        if (wearObject.has("guide")) {
            // A present guide that is not an object throws; the guide_img, ani_img and
            // background_img inside it are each optional.
            JSONObject jsonObjectGuide = wearObject.getJSONObject("guide");
            if (jsonObjectGuide.has("guide_img")) {
                String guideImg = jsonObjectGuide.getString("guide_img");
                guideImg = ResultUtils.commonFunc(guideImg);
                deviceInfo.guideImg = guideImg;
            }

            if (jsonObjectGuide.has("ani_img")) {
                JSONArray jsonArrayAniImg = jsonObjectGuide.getJSONArray("ani_img");
                List<String> aniImg = new ArrayList<>(jsonArrayAniImg.length());
                for (int i = 0; i < jsonArrayAniImg.length(); i++) {
                    aniImg.add(jsonArrayAniImg.optString(i));
                }
                aniImg = ResultUtils.commonFunc(aniImg);
                deviceInfo.aniImg = aniImg;
            }

            if (jsonObjectGuide.has("background_img")) {
                String backgroundImg = jsonObjectGuide.getString("background_img");
                backgroundImg = ResultUtils.commonFunc(backgroundImg);
                deviceInfo.backgroundImg = backgroundImg;
            }
        }

        if (wearObject.has("home_img")) {
            String homeImg = wearObject.getString("home_img");
            homeImg = ResultUtils.commonFunc(homeImg);
            deviceInfo.homeImg = homeImg;
        }
        if (wearObject.has("home_img_new")) {
            String homeImg = wearObject.getString("home_img_new");
            homeImg = ResultUtils.commonFunc(homeImg);
            deviceInfo.homeImgNew = homeImg;
        }

        if (wearObject.has("home_background_img")) {
            String homeImg = wearObject.getString("home_background_img");
            homeImg = ResultUtils.commonFunc(homeImg);
            deviceInfo.homeBackgroundImg = homeImg;
        }

        if (wearObject.has("home_background_power_img")) {
            String homeBackgroundPowerImageHex = wearObject.getString("home_background_power_img");
            homeBackgroundPowerImageHex = ResultUtils.commonFunc(homeBackgroundPowerImageHex);
        }


        // update_img is stored as read, without the commonFunc step used for the nearby image
        // fields.
        if (wearObject.has("update_img")) {
            String updateImg = wearObject.getString("update_img");
            deviceInfo.updateImg = updateImg;
        }

        if (wearObject.has("device_brand")) {
            String deviceBrand = wearObject.getString("device_brand");
            deviceInfo.deviceBrand = ResultUtils.commonFunc(deviceBrand);
        }

        if (wearObject.has("bluetooth_name")) {
            JSONArray btNames = wearObject.getJSONArray("bluetooth_name");
            List<String> tmpBtNames = new ArrayList<>(btNames.length());
            for (int i = 0; i < btNames.length(); i++) {
                // getString per element throws JSONException for a missing index instead of
                // defaulting. Here the index always stays below length, so every index exists.
                tmpBtNames.add(btNames.getString(i));
            }
            tmpBtNames = ResultUtils.commonFunc(tmpBtNames);
            deviceInfo.bluetoothNames = tmpBtNames;
        }

        // Each name in device_string picks one localized text that is looked up from
        // mPluginDetail, so the result depends on the detail's state at call time. Unknown names
        // and null entries are skipped.
        if (wearObject.has("device_string")) {
            JSONArray deviceStringArray = wearObject.getJSONArray("device_string");
            if (deviceStringArray == null) {
                HafLogger.warn("EzPlugin_EzPluginIndexParser", "parseDescriptionDeviceString param is null");
            } else {
                for (int i = 0; i < deviceStringArray.length(); i++) {
                    String currentPluginString = deviceStringArray.getString(i);
                    if (currentPluginString == null) {
                        continue;
                    }
                    switch (currentPluginString) {
                        case "description":
                            // The cast assumes the resolver returns an ArrayList; a different List
                            // type would throw ClassCastException. descriptions keeps the whole
                            // list.
                            ArrayList<String> deviceDescriptionList = (ArrayList) LocalizedTextResolver.resolve("description", mPluginDetail);
                            if (deviceDescriptionList.size() > 0) {
                                deviceDescriptionList = ResultUtils.commonFunc(deviceDescriptionList);
                                deviceInfo.descriptions = deviceDescriptionList;
                            }

                            break;
                        case "pair_guide":
                            ArrayList<String> deviceNameList = (ArrayList) LocalizedTextResolver.resolve("pair_guide", mPluginDetail);
                            if (deviceNameList.size() > 0) {
                                String deviceDescriptionStr = deviceNameList.get(0);
                                deviceDescriptionStr = ResultUtils.commonFunc(deviceDescriptionStr);
                            }
                            break;
                        case "briefDescription":
                            // For briefDescription and deviceName only the first resolved string
                            // is kept. An empty list leaves the field untouched.
                            ArrayList<String> briefDescriptionList = (ArrayList) LocalizedTextResolver.resolve("briefDescription", mPluginDetail);
                            if (briefDescriptionList.size() > 0) {
                                String briefDescriptionStr = briefDescriptionList.get(0);
                                briefDescriptionStr = ResultUtils.commonFunc(briefDescriptionStr);
                                deviceInfo.briefDescription = briefDescriptionStr;
                            }
                            break;
                        case "deviceName":
                            ArrayList<String> deviceNameStrings = (ArrayList) LocalizedTextResolver.resolve("deviceName", mPluginDetail);
                            if (deviceNameStrings.size() > 0) {
                                String deviceNameStr = deviceNameStrings.get(0);
                                deviceNameStr = ResultUtils.commonFunc(deviceNameStr);
                                deviceInfo.deviceName = deviceNameStr;
                            }
                            break;
                        case "track_device_name":
                            ArrayList<String> deviceTrackNameStrings = (ArrayList) LocalizedTextResolver.resolve("track_device_name", mPluginDetail);
                            if (deviceTrackNameStrings.size() > 0) {
                                String deviceNameStr = deviceTrackNameStrings.get(0);
                                deviceNameStr = ResultUtils.commonFunc(deviceNameStr);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } else {
            // 未配置"device_string"时置为false
            boolean tmpDeviceStr = false;
            tmpDeviceStr = ResultUtils.commonFunc(tmpDeviceStr);
            // hasDeviceString is written only when device_string is absent (set to false). When
            // the key is present, this method leaves the flag as it was.
            deviceInfo.hasDeviceString = tmpDeviceStr;
        }

        // 获取esim_img字段值
        if (wearObject.has("esim_img")) {
            // The esim_img and esim_operator_url objects must be JSON objects when present, or
            // getJSONObject throws. Each of their inner keys is optional.
            JSONObject jsonObjectEsimImg = wearObject.getJSONObject("esim_img");
            if (jsonObjectEsimImg.has("cmcc_install_guide_img")) {
                String cmccInstallImgHex = jsonObjectEsimImg.getString("cmcc_install_guide_img");
                cmccInstallImgHex = ResultUtils.commonFunc(cmccInstallImgHex);
            }

            if (jsonObjectEsimImg.has("cmcc_open_guide_img")) {
                String cmccOpenImgHex = jsonObjectEsimImg.getString("cmcc_open_guide_img");
                cmccOpenImgHex = ResultUtils.commonFunc(cmccOpenImgHex);
            }

            if (jsonObjectEsimImg.has("cucc_install_guide_img")) {
                String cuccInstallImgHex = jsonObjectEsimImg.getString("cucc_install_guide_img");
                cuccInstallImgHex = ResultUtils.commonFunc(cuccInstallImgHex);
            }

            if (jsonObjectEsimImg.has("cucc_open_guide_img")) {
                String cuccOpenImgHex = jsonObjectEsimImg.getString("cucc_open_guide_img");
                cuccOpenImgHex = ResultUtils.commonFunc(cuccOpenImgHex);
            }

            if (jsonObjectEsimImg.has("ctcc_install_guide_img")) {
                String ctccInstallImgHex = jsonObjectEsimImg.getString("ctcc_install_guide_img");
                ctccInstallImgHex = ResultUtils.commonFunc(ctccInstallImgHex);
            }

            if (jsonObjectEsimImg.has("ctcc_open_guide_img")) {
                String ctccOpenImgHex = jsonObjectEsimImg.getString("ctcc_open_guide_img");
                ctccOpenImgHex = ResultUtils.commonFunc(ctccOpenImgHex);
            }
        }

        if (wearObject.has("esim_operator_url")) {
            JSONObject jsonObjectEsimUrl = wearObject.getJSONObject("esim_operator_url");
            if (jsonObjectEsimUrl.has("cucc_operator_url")) {
                String cuccOperaotrUrl = jsonObjectEsimUrl.getString("cucc_operator_url");
                cuccOperaotrUrl = ResultUtils.commonFunc(cuccOperaotrUrl);
            }

            if (jsonObjectEsimUrl.has("ctcc_operator_url")) {
                String ctccOperatorUrlHex = jsonObjectEsimUrl.getString("ctcc_operator_url");
                ctccOperatorUrlHex = ResultUtils.commonFunc(ctccOperatorUrlHex);
            }
        }

        // optJSONArray yields null for a missing or non-array direct_version, and then the block
        // is skipped.
        JSONArray jsonArrayAppVersion = wearObject.optJSONArray("direct_version");
        if (jsonArrayAppVersion != null) {
            // -1 marks "not configured", so a real value of -1 in the JSON cannot be told apart
            // from a missing one. A non-numeric entry makes getInt throw, which the per-entry
            // catch logs.
            int appVersionDomestic = -1;
            int appVersionOverseas = -1;
            for (int i = 0; i < jsonArrayAppVersion.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArrayAppVersion.getJSONObject(i);
                    if (!jsonObject.isNull("domestic")) {
                        appVersionDomestic = jsonObject.getInt("domestic");
                        HafLogger.debug("EzPlugin_EzPluginIndexParser", "appVersionDomestic : ",
                            appVersionDomestic);
                    }
                    if (!jsonObject.isNull("overseas")) {
                        appVersionOverseas = jsonObject.getInt("overseas");
                        HafLogger.debug("EzPlugin_EzPluginIndexParser", "appVersionOverseas : ",
                            appVersionOverseas);
                    }
                } catch (JSONException e) {
                    HafLogger.error("EzPlugin_EzPluginIndexParser", "parseDescriptionAppVersion JSONException");
                }
            }
            // Either version alone is enough to build the map; only when both stay -1 is an info
            // log written.
            if (appVersionDomestic != -1 || appVersionOverseas != -1) {
                Map<String, Integer> appVerMap = new HashMap<>(16);
                if (appVersionDomestic != -1) {
                    appVerMap.put("domestic", appVersionDomestic);
                }
                if (appVersionOverseas != -1) {
                    appVerMap.put("overseas", appVersionOverseas);
                }
                Map<String, Integer> appVersionHex = ResultUtils.commonFunc(appVerMap);
            } else {
                HafLogger.info("EzPlugin_EzPluginIndexParser", "AppVersion parameters not configured.");
            }
        }

        // For the help URLs, both the en_us and zh_rCN texts must be non-empty to build the map,
        // unlike publish_version, which accepts either value alone.
        JSONArray jsonArrayHelpUrl = wearObject.optJSONArray("help_url");
        if (jsonArrayHelpUrl != null) {
            String helpUrlEnEnglish = "";
            String helpUrlEnChinese = "";
            for (int i = 0; i < jsonArrayHelpUrl.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArrayHelpUrl.getJSONObject(i);
                    if (!jsonObject.isNull("en_us")) {
                        helpUrlEnEnglish = jsonObject.getString("en_us");
                        HafLogger.debug("EzPlugin_EzPluginIndexParser", "helpUrl_enUs : ", helpUrlEnEnglish);
                    }
                    if (!jsonObject.isNull("zh_rCN")) {
                        helpUrlEnChinese = jsonObject.getString("zh_rCN");
                        HafLogger.debug("EzPlugin_EzPluginIndexParser", "helpUrl_zh_rCN : ", helpUrlEnChinese);
                    }
                } catch (JSONException e) {
                    HafLogger.error("EzPlugin_EzPluginIndexParser", "parseDescriptionHelpUrl JSONException");
                }
            }
            // If only one language was found, both values are logged as a warning and no map is
            // made.
            if (!TextUtils.isEmpty(helpUrlEnEnglish) && !TextUtils.isEmpty(helpUrlEnChinese)) {
                Map<String, String> helpUrlEn = new HashMap<>(16);
                helpUrlEn.put("en_us", helpUrlEnEnglish);
                helpUrlEn.put("zh_rCN", helpUrlEnChinese);
                Map<String, String> helpUrlHex = ResultUtils.commonFunc(helpUrlEn);
            } else {
                HafLogger.warn("EzPlugin_EzPluginIndexParser", "helpUrlEnEnglish : ", helpUrlEnEnglish,
                    " helpUrlEnChinese : ", helpUrlEnChinese);
            }
        }

        // The next URL array follows the same rule: last entry wins per language, and both
        // languages are required.
        JSONArray jsonArrayHonorHelpUrl = wearObject.optJSONArray("new_honor_help_url");
        if (jsonArrayHonorHelpUrl != null) {
            String honorHelpUrlEnEnglish = "";
            String honorHelpUrlEnChinese = "";
            for (int i = 0; i < jsonArrayHonorHelpUrl.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArrayHonorHelpUrl.getJSONObject(i);
                    if (!jsonObject.isNull("en_us")) {
                        honorHelpUrlEnEnglish = jsonObject.getString("en_us");
                        HafLogger.debug("EzPlugin_EzPluginIndexParser", "honorHelpUrl_enUs : ",
                            honorHelpUrlEnEnglish);
                    }
                    if (!jsonObject.isNull("zh_rCN")) {
                        honorHelpUrlEnChinese = jsonObject.getString("zh_rCN");
                        HafLogger.debug("EzPlugin_EzPluginIndexParser", "honorHelpUrl_zh_rCN : ",
                            honorHelpUrlEnChinese);
                    }
                } catch (JSONException e) {
                    HafLogger.error("EzPlugin_EzPluginIndexParser", "parseHonorHelpUrl JSONException");
                }
            }
            if (!TextUtils.isEmpty(honorHelpUrlEnEnglish) && !TextUtils.isEmpty(honorHelpUrlEnChinese)) {
                Map<String, String> honorHelpUrlEn = new HashMap<>(16);
                honorHelpUrlEn.put("en_us", honorHelpUrlEnEnglish);
                honorHelpUrlEn.put("zh_rCN", honorHelpUrlEnChinese);
                Map<String, String> honorHelpUrlHex = ResultUtils.commonFunc(honorHelpUrlEn);
            } else {
                HafLogger.warn("EzPlugin_EzPluginIndexParser", "honorHelpUrlEnEnglish : ",
                    honorHelpUrlEnEnglish, " helpUrlEnChinese : ", honorHelpUrlEnChinese);
            }
        }

        // The start and end defaults are declared outside the null check but are only examined
        // when the array exists.
        JSONArray jsonArrayUpgradeCycle = wearObject.optJSONArray("upgrade_cycle");
        String upgradeCycleStart = "";
        String upgradeCycleEnd = "";
        if (jsonArrayUpgradeCycle != null) {
            for (int i = 0; i < jsonArrayUpgradeCycle.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArrayUpgradeCycle.getJSONObject(i);
                    if (!jsonObject.isNull("upgrade_start")) {
                        upgradeCycleStart = jsonObject.getString("upgrade_start");
                        HafLogger.debug("EzPlugin_EzPluginIndexParser", "UpdateCycle_start : ",
                            upgradeCycleStart);
                    }
                    if (!jsonObject.isNull("upgrade_end")) {
                        upgradeCycleEnd = jsonObject.getString("upgrade_end");
                        HafLogger.debug("EzPlugin_EzPluginIndexParser", "UpdateCycle_end : ",
                            upgradeCycleEnd);
                    }
                } catch (JSONException e) {
                    HafLogger.error("EzPlugin_EzPluginIndexParser", "parseDescriptionUpgradeCycle JSONException");
                }
            }
            // Both upgrade_start and upgrade_end must be non-empty for the map to be built;
            // otherwise both are logged.
            if (!TextUtils.isEmpty(upgradeCycleStart) && !TextUtils.isEmpty(upgradeCycleEnd)) {
                Map<String, String> upgradeCycleMap = new HashMap<>(16);
                upgradeCycleMap.put("upgrade_start", upgradeCycleStart);
                upgradeCycleMap.put("upgrade_end", upgradeCycleEnd);
                upgradeCycleMap = ResultUtils.commonFunc(upgradeCycleMap);
            } else {
                HafLogger.warn("EzPlugin_EzPluginIndexParser", "UpdateCycle_start : ",
                    upgradeCycleStart, " UpdateCycle_end : ", upgradeCycleEnd);
            }
        }

        if (wearObject.has("hi_device_type")) {
            // getInt converts numeric strings but throws JSONException on other text. That
            // exception is not caught here and aborts the whole method.
            int hiDeviceType = wearObject.getInt("hi_device_type");
            ResultUtils.commonFunc(hiDeviceType).intValue();
        }

        // 设备类型
        if (wearObject.has("device_type")) {
            // device_type is the first numeric field in this group whose value is stored on
            // deviceInfo, after the commonFunc step.
            int devType = wearObject.getInt("device_type");
            devType = ResultUtils.commonFunc(devType);
            deviceInfo.deviceType = devType;
        }

        if (wearObject.has("aw70_period")) {
            // This value is stored and logged directly, without the commonFunc step.
            int AW70Period = wearObject.getInt("aw70_period");
            deviceInfo.aw70Period = AW70Period;
            HafLogger.info("EzPlugin_EzPluginIndexParser", "parseDescriptionAllType deviceInfo.getAw70Period() = ", AW70Period);
        }
        // 设备的包名
        if (wearObject.has("package_name")) {
            String packageNameString = wearObject.getString("package_name");
            // package_name is stored without the commonFunc step and logged at info level.
            deviceInfo.packageName = packageNameString;
            HafLogger.info("EzPlugin_EzPluginIndexParser", "parseDescriptionAllType deviceInfo.getPackageName() = ", packageNameString);
        }

        // 蓝牙型号
        if (wearObject.has("bluetooth_type")) {
            int bt = wearObject.getInt("bluetooth_type");
            ResultUtils.commonFunc(bt).intValue();
        }

        // 设备大类
        if (wearObject.has("wear_type")) {
            String wearTypeString = wearObject.getString("wear_type");
            ResultUtils.commonFunc(wearTypeString);
        }

        // 穿戴设备的种类
        if (wearObject.has("device_category")) {
            int deviceCategoryInt = wearObject.getInt("device_category");
            ResultUtils.commonFunc(deviceCategoryInt).intValue();
        }

        // 表盘种类
        if (wearObject.has("device_shapes")) {
            int deviceShapes = wearObject.getInt("device_shapes");
            ResultUtils.commonFunc(deviceShapes).intValue();
        }

        if (wearObject.has("is_porsche")) {
            // getBoolean also accepts the strings "true" and "false", and throws for any other
            // value.
            boolean isPorscheString = wearObject.getBoolean("is_porsche");
            ResultUtils.commonFunc(isPorscheString).booleanValue();
        }

        if (wearObject.has("support_ear_muff_guide")) {
            boolean supportEarMuffGuide = wearObject.getBoolean("support_ear_muff_guide");
            // The value is stored on deviceInfo only when the key is present; otherwise the field
            // keeps its default.
            supportEarMuffGuide = ResultUtils.commonFunc(supportEarMuffGuide).booleanValue();
            deviceInfo.supportEarMuffGuide = supportEarMuffGuide;
        }

        if (wearObject.has("device_relationship")) {
            String deviceUniqueMark = wearObject.getString("device_relationship");
            deviceUniqueMark = ResultUtils.commonFunc(deviceUniqueMark);
            // device_relationship is copied after the commonFunc step into deviceRelationship.
            deviceInfo.deviceRelationship = deviceUniqueMark;
        }

        if (wearObject.has("br_and_ble")) {
            boolean isSupportBrAndBleString = wearObject.getBoolean("br_and_ble");
            ResultUtils.commonFunc(isSupportBrAndBleString).booleanValue();
        }

        if (wearObject.has("support_midware")) {
            boolean isAlive = wearObject.getBoolean("support_midware");
            ResultUtils.commonFunc(isAlive).booleanValue();
        }

        if (wearObject.has("wlan_anto_download")) {
            int downLoadWlan = wearObject.getInt("wlan_anto_download");
            ResultUtils.commonFunc(downLoadWlan).intValue();
        }

        if (wearObject.has("heart_rate_function")) {
            int heartRateFunction = wearObject.getInt("heart_rate_function");
            ResultUtils.commonFunc(heartRateFunction).intValue();
        }

        if (wearObject.has("pair_model_bt_name")) {
            wearObject.getString("pair_model_bt_name");
        }

        if (wearObject.has("nps_name")) {
            String npsNameString = wearObject.getString("nps_name");
            npsNameString = ResultUtils.commonFunc(npsNameString);
        }

        if (wearObject.has("club_url")) {
            String clubUrlString = wearObject.getString("club_url");
            clubUrlString = ResultUtils.commonFunc(clubUrlString);
        }

        if (wearObject.has("honor_club_url")) {
            String honorClubUrlString = wearObject.getString("honor_club_url");
            honorClubUrlString = ResultUtils.commonFunc(honorClubUrlString);
        }

        if (wearObject.has("bi_name")) {
            String biNameHex = wearObject.getString("bi_name");
            biNameHex = ResultUtils.commonFunc(biNameHex);
        }

        // 产品运动轨迹二维码 key
        if (wearObject.has("track_qrcode_image")) {
            String trackQrcodeDict = wearObject.getString("track_qrcode_image");
            trackQrcodeDict = ResultUtils.commonFunc(trackQrcodeDict);
        }

        // 产品运动轨迹无地图配置 key
        if (wearObject.has("track_no_map_image")) {
            String trackMapDict = wearObject.getString("track_no_map_image");
            trackMapDict = ResultUtils.commonFunc(trackMapDict);
        }

        // 产品运动轨迹logo key
        if (wearObject.has("track_logo_image")) {
            String trackLogoDict = wearObject.getString("track_logo_image");
            trackLogoDict = ResultUtils.commonFunc(trackLogoDict);
        }

        // 产品运动轨迹设备图片 key
        if (wearObject.has("track_device_image")) {
            String trackDeviceDict = wearObject.getString("track_device_image");
            trackDeviceDict = ResultUtils.commonFunc(trackDeviceDict);
        }

        // The product section below also keeps the raw text of the product object and reads image
        // lists from its product_default part only.
        HafLogger.info("EzPlugin_EzPluginIndexParser", "parseWearDeviceProductInfo enter");

        // 判断wearObject中是否有product字段
        if (wearObject.has("product")) {
            // 获取product字段值
            JSONObject jsonObjectProduct = wearObject.getJSONObject("product");
            // 保存product字段原文
            deviceInfo.productInfo = jsonObjectProduct.toString();
            // 默认产品配置
            if (jsonObjectProduct.has("product_default")) {
                // 获取product_default字段
                JSONObject jsonObjectProductDefault = jsonObjectProduct.getJSONObject("product_default");
                // 入口图url的sku字段
                if (jsonObjectProductDefault.has("entry_image_sku")) {
                    // 解析成一个List<String>字段
                    parseWearDeviceImageList(deviceInfo, jsonObjectProductDefault, "entry_image_sku");
                }
                // 解析home_background_image_sku字段
                if (jsonObjectProductDefault.has("home_background_image_sku")) {
                    // Each key that is present is handed to parseWearDeviceImageList, which picks
                    // the target list field on deviceInfo by the key string. A missing key leaves
                    // that list untouched.
                    parseWearDeviceImageList(deviceInfo, jsonObjectProductDefault, "home_background_image_sku");
                }
                // 解析ota_background_image_sku字段
                if (jsonObjectProductDefault.has("ota_background_image_sku")) {
                    parseWearDeviceImageList(deviceInfo, jsonObjectProductDefault, "ota_background_image_sku");
                }
                // 解析断连界面背景图key
                if (jsonObjectProductDefault.has("disconnect_background_image_sku")) {
                    parseWearDeviceImageList(deviceInfo, jsonObjectProductDefault, "disconnect_background_image_sku");
                }
                //EarMuff 解析数组
                if (jsonObjectProductDefault.has("ear_muff_install")) {
                    parseWearDeviceImageList(deviceInfo, jsonObjectProductDefault, "ear_muff_install");
                }
                // ear_muff_removal is the only key in this group that writes an extra info log
                // before it is parsed.
                if (jsonObjectProductDefault.has("ear_muff_removal")) {
                    HafLogger.info("EzPlugin_EzPluginIndexParser", "defaultObject.has(EzPluginConstants.ERA_MUFF_REMOVAL)");
                    parseWearDeviceImageList(deviceInfo, jsonObjectProductDefault, "ear_muff_removal");
                }
            }
        } else {
            // Without a product object, productInfo and all six image lists keep their earlier
            // values.
            HafLogger.info("EzPlugin_EzPluginIndexParser", "parseWearDeviceProductInfo wearObject no product key");
        }
        // 获取成功后将wearDeviceInfo字段保存
        mPluginDetail.wearDeviceInfo = ResultUtils.commonFunc(deviceInfo);

        // The full toString of the info object goes to the info log once it has been attached to
        // the detail.
        HafLogger.info("EzPlugin_EzPluginIndexParser", "parseWearDeviceInfo deviceInfo :", deviceInfo.toString());
    }

    public static void parseWearDeviceImageList(ExPluginInfoForWear deviceInfo, JSONObject defaultObject, String key)
        throws JSONException {
        // getJSONArray throws if the value is not an array. optString converts each element to
        // text, so no single element can fail.
        JSONArray jsonArrayWearImg = defaultObject.getJSONArray(key);
        List<String> wearImg = new ArrayList<>(jsonArrayWearImg.length());
        for (int i = 0; i < jsonArrayWearImg.length(); i++) {
            wearImg.add(jsonArrayWearImg.optString(i));
        }
        // Six keys are recognised, each going to its own list field. Any other key only logs a
        // warning and leaves deviceInfo unchanged.
        if (key.equals("entry_image_sku")) {
            deviceInfo.entryImageSku = wearImg;
        } else if (key.equals("home_background_image_sku")) {
            deviceInfo.homeBackgroundImageSku = wearImg;
        } else if (key.equals("ota_background_image_sku")) {
            deviceInfo.otaBackgroundImageSku = wearImg;
        } else if (key.equals("disconnect_background_image_sku")) {
            deviceInfo.disconnectBackgroundImageSku = wearImg;
        } else if (key.equals("ear_muff_install")) {
            deviceInfo.earMuffInstall = wearImg;
        } else if (key.equals("ear_muff_removal")) {
            deviceInfo.earMuffRemoval = wearImg;
        } else {
            HafLogger.warn("EzPlugin_EzPluginIndexParser", "parseWearDeviceImageList else branch.");
        }
    }

    public static IndexFileStruct parseIndexFile(String indexJson) {
        // A non-null struct is always returned. Empty input gives a default struct, and a parse
        // failure gives whatever was filled before the exception.
        HafLogger.info("EzPlugin_EzPluginIndexParser", "parseIndexFile enter parseIndexFile:");
        IndexFileStruct indexFileStruct = new IndexFileStruct();
        // TextUtils.isEmpty covers both null and "", so neither reaches the JSON constructor.
        if (TextUtils.isEmpty(indexJson)) {
            HafLogger.warn("EzPlugin_EzPluginIndexParser", "parseIndexFile indexJson is empty or null");
            return indexFileStruct;
        }
        try {
            // 获取index.json数据
            JSONObject objectIndexJson = new JSONObject(indexJson);
            // 解析Plugin信息
            if (!objectIndexJson.isNull("plugins")) {
                // 获取index.json版本
                indexFileStruct.version = objectIndexJson.optString("version");
                // 获取index.json更新时间
                indexFileStruct.updatedTime = objectIndexJson.optString("updatedTime");
                // 获取插件信息列表
                indexFileStruct.plugins = parsePlugins(objectIndexJson.getJSONArray("plugins"));
            }
        } catch (JSONException e) {
            // If plugins exists but is not an array, version and updatedTime are already set when
            // getJSONArray throws, so the struct keeps them with the default plugin list.
            HafLogger.error("EzPlugin_EzPluginIndexParser", "parseIndexFile JSONException");
        }
        return indexFileStruct;
    }

    /**
     * localText中携带参数解析
     *
     * @param mPluginDetail：插件对象
     * @param jsonObjectLocaleText localeText字段的值
     */
    public static void parsePluginAuthorization(PluginDetail mPluginDetail, JSONObject jsonObjectLocaleText) {
        // 获取description字段的值
        JSONArray jsonArrayDescription = jsonObjectLocaleText.optJSONArray("description");
        // A missing or non-array "description" returns with the detail unchanged.
        if (jsonArrayDescription == null) {
            return;
        }
        // Entries are handled one at a time, and the last en_us value overwrites descriptionText.
        // A broken entry is logged and skipped.
        for (int i = 0; i < jsonArrayDescription.length(); i++) {
            try {
                JSONObject jsonObject = jsonArrayDescription.getJSONObject(i);
                if (!jsonObject.isNull("en_us")) {
                    String descriptionEnEnglish = jsonObject.getString("en_us");
                    // Only the en_us text of each entry is stored; the zh_rCN text is only logged.
                    mPluginDetail.descriptionText = ResultUtils.commonFunc(descriptionEnEnglish);
                    HafLogger.debug("EzPlugin_EzPluginIndexParser", "parsePluginAuthorization description_enUs : ",
                        descriptionEnEnglish);
                }
                if (!jsonObject.isNull("zh_rCN")) {
                    String descriptionEnChinese = jsonObject.getString("zh_rCN");
                    HafLogger.debug("EzPlugin_EzPluginIndexParser",
                        "parsePluginAuthorization description_zh_rCN : ", descriptionEnChinese);
                }
            } catch (JSONException e) {
                HafLogger.error("EzPlugin_EzPluginIndexParser", "parsePluginAuthorization JSONException");
            }
        }
    }

    /**
     * localText中携带参数解析
     *
     * @param mPluginDetail：插件对象
     * @param jsonObjectLocaleText localeText字段的值
     */
    public static void parsePluginDescription(PluginDetail mPluginDetail, JSONObject jsonObjectLocaleText) {
        // 获取authorization字段的值
        JSONObject jsonObjectAuthorization = jsonObjectLocaleText.optJSONObject("authorization");
        // A missing or non-object "authorization" returns before anything is read.
        if (jsonObjectAuthorization == null) {
            return;
        }
        // 获取permissions字段的值
        JSONArray jsonArrayPermissions = jsonObjectAuthorization.optJSONArray("permissions");
        // permissions is only logged when it is an array; it is not stored on the detail.
        if (jsonArrayPermissions != null) {
            HafLogger.debug("EzPlugin_EzPluginIndexParser", "parsePluginDescription jsonArrayPermissions = ", jsonArrayPermissions);
        }
        JSONArray jsonArrayPrompt = jsonObjectAuthorization.optJSONArray("prompt");

        // Without a prompt array the method returns, leaving authorizationPrompt as it was.
        if (jsonArrayPrompt == null) {
            return;
        }

        // The last en_us prompt across the entries is the one left in authorizationPrompt; zh_rCN
        // values are only logged.
        for (int i = 0; i < jsonArrayPrompt.length(); i++) {
            try {
                JSONObject jsonObject = jsonArrayPrompt.getJSONObject(i);
                if (!jsonObject.isNull("en_us")) {
                    String mPermissionStringEn = jsonObject.getString("en_us");
                    mPluginDetail.authorizationPrompt = ResultUtils.commonFunc(mPermissionStringEn);
                    HafLogger.debug("EzPlugin_EzPluginIndexParser", "parsePluginDescription authorization_enUs : ",
                        mPermissionStringEn);
                }
                if (!jsonObject.isNull("zh_rCN")) {
                    String mPermissionStringZh = jsonObject.getString("zh_rCN");
                    HafLogger.debug("EzPlugin_EzPluginIndexParser", "parsePluginDescription authorization_zh_rCN : ",
                        mPermissionStringZh);
                }
            } catch (JSONException e) {
                HafLogger.error("EzPlugin_EzPluginIndexParser", "parsePluginDescription JSONException");
            }
        }
    }
}
