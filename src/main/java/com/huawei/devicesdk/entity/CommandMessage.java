/*
 * Holds one command to send: the target characteristic and service identifiers, the payload bytes,
 * a send mode, a socket channel and five send options (operation type, retry count, priority,
 * encryption flag and frame head byte). The payload goes through getCommand and setCommand, which
 * copy the array on every call, so a caller and the message never share it through those methods;
 * the public field itself can still be read or assigned directly. The nested Builder carries the
 * five send options and writes them onto an existing message in build, and copy() uses it to
 * duplicate a message field by field.
 */
package com.huawei.devicesdk.entity;

/**
 * 命令消息
 *
 */
public class CommandMessage {
    /**
     * Defaults to an empty string, while serviceUuid and sendMode default to null until their
     * setters are called.
     */
    public String characterUuid = "";
    public byte[] command = new byte[0];
    public CharacterOperationType optionsType = CharacterOperationType.WRITE;
    public int retryTimes = 0;
    public int prior = 1;
    public boolean isEncrypt = true;
    /**
     * Starts as the head byte of p.INVALID and keeps it unless a Builder or direct assignment
     * replaces it.
     */
    public byte dataHead = p.INVALID.getDataHead();
    public SendMode sendMode;
    public int socketChannel = 0;
    public String serviceUuid;

    public String getCharacterUuid() {
        return characterUuid;
    }

    public void setCharacterUuid(String characterUuid) {
        this.characterUuid = characterUuid;
    }

    public byte[] getCommand() {
        // Returns a new copy each time, so changes by the caller do not reach the stored payload;
        // a null payload comes back as null.
        byte[] commandClone = null;
        if (command != null) {
            commandClone = command.clone();
        }

        return commandClone;
    }

    /**
     * Stores a copy, so a caller that later changes its own array does not alter this message;
     * null clears the payload to null rather than to an empty array.
     */
    public void setCommand(byte[] commands) {
        if (commands != null) {
            command = commands.clone();
        } else {
            command = null;
        }
    }

    /**
     * 获取发送命令类型
     *
     * @return 发送命令类型
     */
    public CharacterOperationType getOptionsType() {
        return optionsType;
    }

    /**
     * 获取命令重试次数
     *
     * @return int，重试次数
     */
    public int getRetryTimes() {
        return retryTimes;
    }

    /**
     * 获取发送优先级
     *
     * @return int，优先级
     */
    public int getPrior() {
        return prior;
    }

    /**
     * 是否加密
     *
     * @return boolean，false不加密，true加密
     */
    public boolean isEncrypt() {
        return isEncrypt;
    }

    /**
     * 获取发送指令数据帧头标记
     *
     * @return 发送指令数据帧头标记
     */
    public byte getDataHead() {
        return dataHead;
    }

    /**
     * 获取发送模式
     *
     * @return 发送模式
     */
    public SendMode getSendMode() {
        return sendMode;
    }

    public void setSendMode(SendMode sendMode) {
        this.sendMode = sendMode;
    }

    /**
     * 获取socket通道
     *
     * @return int，socket通道
     */
    public int getSocketChanne() {
        return socketChannel;
    }

    public void setSocketChannel(int socketChannel) {
        this.socketChannel = socketChannel;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    /**
     * copy消息
     *
     * @return CommandMessage
     */
    public CommandMessage copy() {
        CommandMessage message = new CommandMessage();
        message.setSendMode(getSendMode());
        message.setCharacterUuid(getCharacterUuid());
        message.setServiceUuid(getServiceUuid());
        message.setSocketChannel(getSocketChanne());
        // The payload is cloned here and again inside setCommand, so the new message never shares
        // an array with this one.
        byte[] commandClone = getCommand() == null ? null : getCommand().clone();
        message.setCommand(commandClone);

        // The five send options have getters but no setters on the message, so they are carried
        // over through a Builder whose build writes them onto the new message.
        Builder builder = new Builder();
        builder.setOptionsType(getOptionsType()).setEncrypt(isEncrypt())
            .setRetryTimes(getRetryTimes()).setPrior(getPrior())
            .setDataHead(getDataHead());
        return builder.build(message);
    }

    /**
     * 命令消息的的生成器
     *
     */
    public static final class Builder {
        // 优先级
        public int prior = 1;
        // 重发次数
        public int retryTimes = 0;
        // 操作特征类型
        public CharacterOperationType optionsType = CharacterOperationType.WRITE;
        // 发送指令是否需要加密，默认为加密
        public boolean isEncrypt = true;
        // 发送指令数据帧头标记
        public byte dataHead = p.INVALID.getDataHead();

        /**
         * 构造函数
         */
        public Builder() {
        }

        /**
         * 操作类型
         *
         * @param optionsTypes 操作类型
         * @return Builder对象
         */
        public Builder setOptionsType(CharacterOperationType optionsTypes) {
            this.optionsType = optionsTypes;
            return this;
        }

        /**
         * 重试次数设置
         *
         * @param retryTime 重试次数
         * @return Builder对象
         */
        public Builder setRetryTimes(int retryTime) {
            this.retryTimes = retryTime;
            return this;
        }

        /**
         * 发送优先级
         *
         * @param priors 优先级
         * @return Builder对象
         */
        public Builder setPrior(int priors) {
            this.prior = priors;
            return this;
        }

        /**
         * 设置发送指令是否加密
         *
         * @param encrypt false不加密，true加密
         * @return Builder对象
         */
        public Builder setEncrypt(boolean encrypt) {
            this.isEncrypt = encrypt;
            return this;
        }

        /**
         * 设置发送指令数据帧头标记
         *
         * @param dataHeads 发送指令数据帧头标记
         * @return Builder对象
         */
        public Builder setDataHead(byte dataHeads) {
            this.dataHead = dataHeads;
            return this;
        }

        /**
         * 构建命令消息对象
         *
         * @param commandMessage 命令消息
         * @return 命令消息对象
         */
        public CommandMessage build(CommandMessage commandMessage) {
            // A null message is returned unchanged and no fields are set.
            if (commandMessage == null) {
                return commandMessage;
            }

            // Overwrites all five options in place on the given message, replacing earlier values
            // and defaults, and returns that same instance rather than a new object.
            commandMessage.prior = prior;
            commandMessage.retryTimes = retryTimes;
            commandMessage.optionsType = optionsType;
            commandMessage.isEncrypt = isEncrypt;
            commandMessage.dataHead = dataHead;
            return commandMessage;
        }
    }
}
