package com.pelsalio.moyuapp.utils;

import com.pelsalio.moyuapp.bean.guide.AllDialogBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialogs that wait for their trigger count, by type.
 */
public class ShowDialogHelper {
    public static final Map<String, AllDialogBean.ShowListDTO> extraDialogMap = new HashMap<>();
}
