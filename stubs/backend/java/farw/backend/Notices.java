// Stands in for the backend's notification centre (each member's system notifications: list, mark
// read, delete, one or all) and its contact-us inbox.
package farw.backend;

import static farw.backend.Backend.strOf;
import static farw.backend.Backend.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import farw.backend.Backend.ApiError;
import farw.backend.Backend.Call;
import farw.backend.Backend.Member;

public final class Notices {
    private final Backend b;
    /** Each member's notifications, oldest first: id, title, body, creationTime, notificationState (0 unread, 1 read). */
    private final Map<Integer, List<JsonObject>> notifications = new HashMap<>();
    /** The contact messages received: Name, EmailAddress, PhoneNumber, Message, memberId. */
    public final List<JsonObject> contactMessages = new ArrayList<>();
    private int nextId = 1;

    Notices(Backend b) {
        this.b = b;
        for (Member m : b.members.values())
            if (m.seed.has("notifications"))
                for (JsonElement e : m.seed.getAsJsonArray("notifications")) list(m).add(e.getAsJsonObject().deepCopy());

        b.on("services/app/SystemNotification/GetCurrentUserNotifications", false, c -> {
            JsonArray out = new JsonArray();
            for (int i = list(c.me).size() - 1; i >= 0; i--) {
                JsonObject n = list(c.me).get(i);
                out.add(json("id", n.get("id"), "data", json("title", n.get("title"), "body", n.get("body")),
                        "creationTime", n.get("creationTime"), "notificationState", n.get("notificationState")));
            }
            return out;
        });
        b.on("services/app/SystemNotification/SetNotificationAsRead", false, c -> {
            find(c).addProperty("notificationState", 1);
            return "The notification has been marked as read";
        });
        b.on("services/app/SystemNotification/DeleteUserNotification", false, c -> {
            list(c.me).remove(find(c));
            return "The notification has been deleted";
        });
        b.on("services/app/SystemNotification/SetAllNotificationsAsRead", false, c -> {
            for (JsonObject n : list(c.me)) n.addProperty("notificationState", 1);
            return "All notifications have been marked as read";
        });
        b.on("services/app/SystemNotification/DeleteAllMyNotifications", false, c -> {
            list(c.me).clear();
            return "All notifications have been deleted";
        });
        b.on("services/app/contactMessage/create", false, c -> {
            String email = c.str("EmailAddress");
            if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                throw new ApiError(400, "The email address is not valid");
            contactMessages.add(json("Name", c.need("Name", "The name"), "EmailAddress", email,
                    "PhoneNumber", c.need("PhoneNumber", "The phone number"), "Message", c.need("Message", "The message"), "memberId", c.me.id()));
            return "Thank you, we received your message";
        });
    }

    private List<JsonObject> list(Member m) {
        return notifications.computeIfAbsent(m.id(), k -> new ArrayList<>());
    }

    private JsonObject find(Call c) {
        String id = c.need("Id", "The notification");
        for (JsonObject n : list(c.me)) if (strOf(n, "id").equals(id)) return n;
        throw new ApiError(404, "No such notification");
    }

    // ---- party method: the operator

    /** The operator sends the member a notification: it joins the list, and the push (type 9) is returned. */
    public Map<String, String> notify(String phone, String title, String body) {
        synchronized (b) {
            String id = "op-" + nextId++;
            list(b.needMember(phone)).add(json("id", id, "title", title, "body", body, "creationTime", Backend.now(), "notificationState", 0));
            Map<String, String> push = b.push("9", id, null, body.replaceAll("<[^>]*>", ""));
            push.put("title", title);
            return b.send(push);
        }
    }
}
