package com.pelsalio.moyuapp.bean.guide;

import java.util.List;

/**
 * The dialogs the backend wants shown: each with its type, whether to show it, and after how
 * many triggers (0: at once).
 */
public class AllDialogBean {
    private List<ShowListDTO> show_list;

    public List<ShowListDTO> getShow_list() {
        return show_list;
    }

    public static class ShowListDTO {
        private String type;
        private int show;
        private int trigger_num;

        public String getType() {
            return type;
        }

        public int getShow() {
            return show;
        }

        public int getTrigger_num() {
            return trigger_num;
        }
    }
}
