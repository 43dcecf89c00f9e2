package contract;

import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;

/**
 * The moment detail screen, as its presenter answers it.
 */
public interface DynamicDetailView {
    void getDetail(DynamicListBean.ListBean dynamicListBean);
}
