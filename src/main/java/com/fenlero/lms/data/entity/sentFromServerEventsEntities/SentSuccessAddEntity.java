package com.fenlero.lms.data.entity.sentFromServerEventsEntities;

import com.fenlero.lms.data.entity.ApiResponse;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.google.common.base.Optional;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A class provides an optional nullable set of data which build methods on each
 * </p> to build a success add of incoming sent event from server.
 *
 *
 */

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SentSuccessAddEntity {

    private Optional<Integer> status;

    private Optional<String> message;

    private Optional<List<ApiResponse.Error>> errors;

    private Optional<String> error;

    /**
     * Copies only status and message: an absent status becomes 0 and an absent message an empty
     * string. Both fields must hold an Optional, at least Optional.absent(), before calling.
     */
    public SendSuccessAddModel map() {
        SendSuccessAddModel map = new SendSuccessAddModel();
        map.setStatus(this.status.or(0));
        map.setMessage(this.message.or(""));
        return map;
    }

}
