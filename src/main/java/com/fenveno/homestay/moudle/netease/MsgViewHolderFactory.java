/*
 * Keeps a static map from attachment class to holder class. The map is filled with the picture and
 * video holders when the class loads and is extended through register. getViewHolderByType answers
 * for each message, and getAllViewHolders lists every holder an adapter may need.
 */
package com.fenveno.homestay.moudle.netease;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the view holder of a message: text messages get MsgViewHolderText, attachments the holder
 * registered for their class, anything else MsgViewHolderUnknown. Custom attachments are registered
 * from App, before any ChatMsgAdapter is made, since the adapter takes its view types from
 * getAllViewHolders once.
 */
public class MsgViewHolderFactory {

    /**
     * LinkedHashMap keeps registration order, so getAllViewHolders returns holders in a stable
     * order. Registering the same attachment class again replaces its holder.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new LinkedHashMap<>();

    static {
        register(ImageAttachment.class, MsgViewHolderPicture.class);
        register(VideoAttachment.class, MsgViewHolderVideo.class);
    }

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        Class<? extends MsgViewHolderBase> viewHolder = null;
        if (message.getAttachment() != null) {
            // Matches the attachment's exact class, so a subclass of a registered attachment type
            // falls through to MsgViewHolderUnknown.
            viewHolder = viewHolders.get(message.getAttachment().getClass());
        }
        return viewHolder == null ? MsgViewHolderUnknown.class : viewHolder;
    }

    public static List<Class<? extends MsgViewHolderBase>> getAllViewHolders() {
        // A holder mapped from several attachments appears once. For example, Image→Picture,
        // Video→Video and a third class→Picture give Picture, Video, Text, Unknown.
        List<Class<? extends MsgViewHolderBase>> list = new ArrayList<>();
        for (Class<? extends MsgViewHolderBase> viewHolder : viewHolders.values()) {
            if (!list.contains(viewHolder)) {
                list.add(viewHolder);
            }
        }
        list.add(MsgViewHolderText.class);
        list.add(MsgViewHolderUnknown.class);
        return list;
    }
}
