/*
 * Checks OnPay: the payment the channel receives and the message Unity gets for each result code.
 * pay sends fixed order values and varies only the custom price flag, the custom text and the
 * goods id.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;

import com.flamingo.sdk.access.GPSDKGamePayment;
import com.telmerio.gpsdk.GPSDKSDK;

import org.json.JSONObject;
import org.junit.Test;

public class PayTest extends GameTestBase {

    private void pay(String customPrice, String customText, String goodsId) {
        activity.OnPay("6", "game", "Zone 1", "S1", "r1", "Role", "10", "o1", "元宝", "10", customPrice, customText, goodsId, "1", "CNY");
    }

    @Test
    public void payBuysTheItemAndTheUnpaidAnswerReachesUnity() throws Exception {
        logIn("u42", "tk");
        pay("0", "", "");
        GPSDKGamePayment payment = channel.lastPayment;
        assertEquals("元宝", payment.mItemName);
        // Price "6" with rate "10" is expected to describe 60 units of the item. Price and
        // original price both arrive as 6.0.
        assertEquals("60元宝", payment.mPaymentDes);
        assertEquals(6f, payment.mItemPrice, 0f);
        assertEquals(6f, payment.mItemOrigPrice, 0f);
        // With no goods id, the item id is expected to be "1", the argument after the goods id;
        // with g9 it is g9.
        assertEquals("1", payment.mItemId);
        assertEquals("o1", payment.mSerialNumber);
        JSONObject reserved = new JSONObject(payment.mReserved);
        assertEquals("gpsdk", reserved.getString("channelkey"));
        assertEquals("kp100000", reserved.getString("appid"));
        assertEquals("u42", reserved.getString("DeepUserID"));
        assertEquals("r1|Role|S1|Zone 1|10.0", payment.mPlayerId + "|" + payment.mPlayerNickName + "|"
                + payment.mServerId + "|" + payment.mServerName + "|" + payment.mRate);
        // The channel answers unpaid by default (payResult 1), which must reach Unity as
        // onPayFailed.
        assertEquals("Main Static Object|onPayFailed|", lastUnity());
    }

    @Test
    public void resultCodesAndCustomPrice() {
        logIn("u42", "tk");
        int[] codes = {0, 3, 7, 4, 2};
        String[] sent = {"onPaySuccess", "onPaySuccess", "onPaySuccess", "onPayCancel", "onPayFailed"};
        for (int i = 0; i < codes.length; i++) {
            channel.payResult = codes[i];
            pay("0", "", "g9");
            assertEquals("Main Static Object|" + sent[i] + "|", lastUnity());
        }
        assertEquals("g9", channel.lastPayment.mItemId);

        pay("1", "Month card", "g9");
        // With the custom price flag "1", the custom text replaces both the item name and the
        // description.
        assertEquals("Month card", channel.lastPayment.mItemName);
        assertEquals("Month card", channel.lastPayment.mPaymentDes);

        // double2int drops a zero fraction, so 60.0 becomes "60", but it keeps "1.5".
        assertEquals("60", GPSDKSDK.double2int(60.0));
        assertEquals("1.5", GPSDKSDK.double2int(1.5));
    }
}
