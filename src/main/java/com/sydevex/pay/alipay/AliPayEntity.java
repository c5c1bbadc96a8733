package com.sydevex.pay.alipay;

/**
 * H5 传来的支付宝订单信息（JSON），作为 biz_content 的业务参数
 */
public class AliPayEntity {
    // 商户订单号
    public String out_trade_no;
    // 订单金额（元）
    public String total_amount;
    // 订单标题
    public String subject;
    // 订单描述
    public String body;
    // 支付超时时间，如 30m
    public String timeout_express;
    // 支付结果异步通知地址
    public String notify_url;
}
