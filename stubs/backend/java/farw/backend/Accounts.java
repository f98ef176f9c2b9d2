// Stands in for the app's backend server: its account, profile, session and settings endpoints.
package farw.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import farw.backend.Backend.ApiError;
import farw.backend.Backend.Member;
import farw.backend.Backend.Part;

final class Accounts {
    private Accounts() {
    }

    static void register(Backend b) {
        b.on("account/Authenticate", true, c -> {
            Member m = b.memberByPhone(c.need("userNameOrEmailAddress", "The phone number"));
            if (m == null || !m.password.equals(c.str("password")))
                throw new ApiError(400, "Invalid phone number or password");
            return b.session(m);
        });
        b.on("services/app/MemberRequest/Create", true, c -> {
            String phone = c.need("PhoneNumber", "The phone number");
            if (b.memberByPhone(phone) != null) throw new ApiError(400, "This phone number is already registered");
            b.sendCode("signup", phone);
            return "A verification code has been sent to " + phone;
        });
        b.on("account/Signup", true, c -> {
            String phone = c.need("phoneNumber", "The phone number"), name = c.need("name", "The name");
            String password = c.need("password", "The password");
            if (b.memberByPhone(phone) != null) throw new ApiError(400, "This phone number is already registered");
            b.checkCode("signup", phone, c.str("verificationCode"));
            return b.session(b.addMember(name, c.str("surname"), phone, password));
        });
        b.on("account/ForgetPassword", true, c -> {
            String phone = c.need("PhoneNumber", "The phone number");
            if (b.memberByPhone(phone) == null) throw new ApiError(400, "No account uses this phone number");
            b.sendCode("reset", phone);
            return "A password reset code has been sent to " + phone;
        });
        b.on("account/ResetPassword", true, c -> {
            String phone = c.need("PhoneNumber", "The phone number"), password = c.need("NewPassword", "The new password");
            Member m = b.memberByPhone(phone);
            if (m == null) throw new ApiError(400, "No account uses this phone number");
            b.checkCode("reset", phone, c.str("PasswordResetCode"));
            m.password = password;
            return b.session(m);
        });
        b.on("account/ChangePassword", true, c -> {
            Member m = c.me();
            if (!m.password.equals(c.str("currentPassword"))) throw new ApiError(400, "The current password is not correct");
            m.password = c.need("newPassword", "The new password");
            return b.session(m);
        });
        b.on("services/app/user/ChangePhoneNumber", false, c -> {
            String phone = c.need("PhoneNumber", "The phone number");
            Member other = b.memberByPhone(phone);
            if (other != null)
                throw new ApiError(400, other == c.me ? "This is already your phone number" : "This phone number is already registered");
            b.sendCode("phone" + c.me.id(), phone);
            return "A verification code has been sent to " + phone;
        });
        b.on("services/app/user/ConfirmPhoneNumber", false, c -> {
            String phone = c.need("PhoneNumber", "The phone number");
            b.checkCode("phone" + c.me.id(), phone, c.str("Code"));
            c.me.profile.addProperty("phoneNumber", phone);
            return "Your phone number has been changed";
        });
        b.on("services/app/member/GetMyProfile", false, c -> c.me.profile);
        b.on("services/app/member/UpdateProfile", false, c -> {
            c.me.profile.addProperty("name", c.need("name", "The name"));
            for (String key : new String[]{"surname", "emailAddress"})
                if (c.str(key) != null) c.me.profile.addProperty(key, c.str(key));
            return "Your profile has been updated";
        });
        b.on("services/app/member/UpdateAvatar", false, c -> {
            Part doc = c.part("Doc");
            if (doc == null || doc.bytes.length == 0) throw new ApiError(400, "Choose a photo first");
            String fileUrl = b.saveFile("avatar-" + c.me.id() + "-" + doc.fileName, doc.bytes);
            c.me.profile.addProperty("avatar", fileUrl.substring(fileUrl.lastIndexOf('/') + 1));
            c.me.profile.addProperty("avatarUrl", fileUrl);
            return "Your photo has been updated";
        });
        b.on("services/app/session/verify", true, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("sessionStatus", c.me == null ? 0 : c.me.sessionStatus);
            if (c.me != null && c.me.sessionStatus != 0) {
                o.addProperty("title", c.me.sessionTitle);
                o.addProperty("message", c.me.sessionMessage);
            }
            o.add("iceServers", b.data.get("iceServers"));
            return o;
        });
        b.on("services/app/Setting/GetCommonSettingsForApp", true, c -> b.data.get("settings"));
        b.on("services/app/Setting/GetSystemDefinition", true, c -> {
            JsonElement text = b.data.getAsJsonObject("definitions").get(c.need("Key", "The key"));
            if (text == null) throw new ApiError(400, "Unknown definition " + c.str("Key"));
            return text;
        });
        b.on("services/app/Setting/GetSystemTime", true, c -> Backend.now());
        b.on("services/app/AppAd/GetHomeSlider", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.data.getAsJsonArray("sliders")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.addProperty("mediaFileUrl", b.resolve(s.get("mediaFileUrl").getAsString()));
                list.add(s);
            }
            return list;
        });
    }
}
