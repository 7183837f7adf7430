/*
 * Turns OCR text detections from payment screenshots into a FeeDetailEntity's amount, payment
 * date, fee code and, for bank slips, company account name. ocrWechatOrAlipay, ocrPOS and ocrBank
 * each locate labels in the OCREntity, take the text found at or after them and pass it through
 * formatMoney, formatDateStr or formatOrderNumStr. formatMoney builds on formatMoneyStr, and the
 * cleaners return 0 or "" for input they cannot use. Results are written into the passed entity;
 * the amount is set only when it is above 0.
 */
package org.zendeto.erpapp.ui.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.zendeto.erpapp.backend.entity.home.FeeDetailEntity;
import org.zendeto.erpapp.backend.entity.home.OCREntity;

/**
 * OCR 工具类
 *
 */
public class OCRUtil {
    
    /**
     * 处理 返回金额
     *
     * @param moneyStr
     * @return double 0：格式错误
     */
    public static double formatMoney(String moneyStr) {
        // Cleaning first turns "¥-1,234.50元" into "1234.50", which parses to 1234.5; the minus
        // sign is dropped, so a debit reads as a positive amount.
        moneyStr = formatMoneyStr(moneyStr);
        // Input that cleans down to empty returns 0, the same value as a parse failure, so 0
        // cannot be told apart from a real zero amount.
        if (!StringUtils.isNotEmpty(moneyStr)) {
            return 0;
        }
        // 处理 金额类型字符处理两次
        moneyStr = formatMoneyStr(moneyStr);
        try {
            return Double.parseDouble(moneyStr);
        } catch (Exception e) {
            // Any leftover that Double.parseDouble rejects, such as stray letters or an inner
            // space, also gives 0.
            return 0;
        }
    }
    
    /**
     * 去掉符号字符
     *
     * @param moneyStr
     * @return
     */
    public static String formatMoneyStr(String moneyStr) {
        if (StringUtils.isEmpty(moneyStr)) {
            return "";
        } else {
            // Uppercasing first lets "rmb" or "cny" match; both yen signs and both comma forms are
            // removed, and trim runs last so spaces left at the ends by the removals are cut.
            moneyStr = moneyStr.toUpperCase().replace("RMB", "").replace("CNY", "")
                    .replace("￥", "").replace("¥", "").replace("元", "")
                    .replace("+", "").replace("-", "").replace("，", "")
                    .replace(",", "").trim();
            return moneyStr;
        }
    }
    
    /**
     * 处理 返回日期字符串
     *
     * @param dataStr
     * @return
     */
    public static String formatDateStr(String dataStr) {
        if (StringUtils.isEmpty(dataStr)) {
            return "";
        }
        // Only digits are kept and the first eight are read as year, month and day, so separators
        // and a trailing time are ignored; fewer than eight digits gives "".
        dataStr = dataStr.replaceAll("[^0-9]", "");
        if (dataStr.length() < 8) {
            return "";
        }
        dataStr = dataStr.substring(0, 8);
        dataStr = String.format("%s-%s-%s", dataStr.substring(0, 4), dataStr.substring(4, 6), dataStr.substring(6, 8));
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(dataStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // SimpleDateFormat is lenient by default and rolls values like month 13 or day 40 over
        // into a valid date; formatting it back and requiring an exact match turns those into "",
        // as does a failed parse.
        return date == null ? "" : dataStr.equals(new SimpleDateFormat("yyyy-MM-dd").format(date)) ? dataStr : "";
    }
    
    /**
     * 处理 返回订单号
     *
     * @param orderNumStr
     * @return
     */
    public static String formatOrderNumStr(String orderNumStr) {
        // Spaces anywhere are removed, not just at the ends, so a number split by spaces is
        // rejoined.
        return StringUtils.isEmpty(orderNumStr) ? "" : orderNumStr.replace(" ", "").trim();
    }
    
    /**
     * 微信或支付宝
     *
     * @param type      1：支付宝 2：微信
     * @param result
     * @param ocrEntity
     */
    public static void ocrWechatOrAlipay(int type, FeeDetailEntity result, OCREntity ocrEntity) {
        // Type 1 selects the Alipay labels and type 2 the WeChat labels.
        String paySuccessStr, dateStr, orderNumStr;
        if (type == 1) { // 支付宝
            paySuccessStr = "当前状态";
            dateStr = "支付时间";
            orderNumStr = "交易单号";
        } else if (type == 2) { // 微信
            paySuccessStr = "交易成功";
            dateStr = "创建时间";
            orderNumStr = "订单号";
        } else {
            // Any other type returns without touching result.
            return;
        }
        // ocr支付金额
        OCREntity.TextDetection payMoneyTD;
        // 交易成功、当前状态 一般在 金额上方
        OCREntity.TextDetection paySuccessTD = ocrEntity.findFirstContains4Str(paySuccessStr);
        // The detection just before the status label in the list is taken as the amount, and the
        // index > 0 check ensures a previous entry exists; without that label the first text
        // starting with "-", then "+", is used.
        if (paySuccessTD != null && ocrEntity.getIndex(paySuccessTD) > 0) {
            payMoneyTD = ocrEntity.getTextDetections().get(ocrEntity.getIndex(paySuccessTD) - 1);
        } else {
            payMoneyTD = ocrEntity.findFirstStartsWithStr("-");
            if (payMoneyTD == null) {
                payMoneyTD = ocrEntity.findFirstStartsWithStr("+");
            }
        }
        // ocr支付金额 的值
        if (payMoneyTD != null) {
            double money = formatMoney(payMoneyTD.getDetectedText());
            // A zero or unreadable amount leaves any amount already in result unchanged.
            if (money > 0) {
                result.setAmount(money);
            }
        }
        // 交易时间
        OCREntity.TextDetection payDateTD = ocrEntity.findFirstNext4Previous(dateStr);
        // A date that fails cleaning is still stored, as "".
        if (payDateTD != null) {
            result.setPaymentDate(formatDateStr(payDateTD.getDetectedText()));
        }
        // 交易订单号
        OCREntity.TextDetection feeCodeTD = ocrEntity.findFirstNext4Previous(orderNumStr);
        if (feeCodeTD != null) {
            String feeCodeStr = formatOrderNumStr(feeCodeTD.getDetectedText());
            // The following detection is appended only when ValidatorUtil.isNumber accepts it with
            // spaces removed; e.g. "4200 0012" followed by "3456" gives "420000123456".
            OCREntity.TextDetection twoFeeCodeTD = ocrEntity.getNext(feeCodeTD);
            // 单号可能被识别成两段，下一段为纯数字时拼接
            if (twoFeeCodeTD != null) {
                String twoFeeCodeStr = formatOrderNumStr(twoFeeCodeTD.getDetectedText());
                if (ValidatorUtil.isNumber(twoFeeCodeStr)) {
                    feeCodeStr = feeCodeStr + twoFeeCodeStr;
                }
            }
            result.setFeeCode(feeCodeStr);
        }
    }
    
    /**
     * POS机
     *
     * @param result
     * @param ocrEntity
     */
    public static void ocrPOS(FeeDetailEntity result, OCREntity ocrEntity) {
        // ocr支付金额
        String payMoneyStr = ocrEntity.findFirstValue4Str("实付金额");
        // Each field is read with findFirstValue4Str for a fixed label.
        double money = formatMoney(payMoneyStr);
        if (money > 0) {
            result.setAmount(money);
        }
        // 支付时间
        result.setPaymentDate(formatDateStr(ocrEntity.findFirstValue4Str("日期/时间")));
        // 订单号
        String orderNumStr = ocrEntity.findFirstValue4Str("订单号");
        // "参考号" is read only when StringUtils.isEmpty reports the "订单号" value empty.
        if (StringUtils.isEmpty(orderNumStr)) {
            orderNumStr = ocrEntity.findFirstValue4Str("参考号");
        }
        // The date and fee code are set even when cleaning gives "", overwriting earlier values,
        // unlike the amount.
        result.setFeeCode(formatOrderNumStr(orderNumStr));
    }
    
    /**
     * 网银
     *
     * @param result
     * @param ocrEntity
     */
    public static void ocrBank(FeeDetailEntity result, OCREntity ocrEntity) {
        // 支付金额
        OCREntity.TextDetection payMoneyTD = ocrEntity.findFirstContains4Str("金额", "大写");
        if (payMoneyTD == null) {
            payMoneyTD = ocrEntity.findFirstContains4Str("小写");
        }
        if (payMoneyTD != null) {
            String moneyStr = ocrEntity.getValueOrNextText(payMoneyTD);
            double money = formatMoney(moneyStr);
            if (money > 0) {
                result.setAmount(money);
            }
        }
        // 交易日期
        OCREntity.TextDetection dateStrTD = ocrEntity.findFirstContains4Str("交易日期");
        if (dateStrTD == null) {
            dateStrTD = ocrEntity.findFirstContains4Str("记账日期");
        }
        if (dateStrTD == null) {
            dateStrTD = ocrEntity.findFirstContains4Str("交易时间");
        }
        if (dateStrTD == null) {
            dateStrTD = ocrEntity.findFirstContains4Str("日期", "打印", "会计");
        }
        if (dateStrTD == null) {
            dateStrTD = ocrEntity.findFirstContains4Str("时间", "打印");
        }
        if (dateStrTD != null) {
            result.setPaymentDate(formatDateStr(ocrEntity.getValueOrNextText(dateStrTD)));
        }
        // 流水号   单号   回单编号   凭证号
        OCREntity.TextDetection banknumTD = ocrEntity.findFirstContains4Str("流水号");
        // Fee code labels are tried in this order: "流水号", "单号", "回单编号", "凭证号".
        if (banknumTD == null) {
            banknumTD = ocrEntity.findFirstContains4Str("单号");
        }
        if (banknumTD == null) {
            banknumTD = ocrEntity.findFirstContains4Str("回单编号");
        }
        if (banknumTD == null) {
            banknumTD = ocrEntity.findFirstContains4Str("凭证号");
        }
        if (banknumTD != null) {
            result.setFeeCode(formatOrderNumStr(ocrEntity.getValueOrNextText(banknumTD)));
        }
        // 公司银行账户
        OCREntity.TextDetection companyAccountNameTD = null;
        // The first detection containing "户名" wins; otherwise one containing "付款" not at its end
        // qualifies when the text from the first "付款" onward has "名" or "户", e.g. "付款人名称" matches
        // while "确认付款" is skipped.
        if (ocrEntity.getTextDetections() != null) {
            for (OCREntity.TextDetection td : ocrEntity.getTextDetections()) {
                String str = td.getDetectedText();
                if (str.contains("户名")) {
                    companyAccountNameTD = td;
                    break;
                } else if (str.contains("付款") && !str.endsWith("付款")) {
                    String placeStr = str.substring(str.indexOf("付款"));
                    if (placeStr.contains("名") || placeStr.contains("户")) {
                        companyAccountNameTD = td;
                        break;
                    }
                }
            }
        }
        if (companyAccountNameTD != null) {
            result.setCompanyAccountName(ocrEntity.getValueOrNextText(companyAccountNameTD));
        }
    }
}
